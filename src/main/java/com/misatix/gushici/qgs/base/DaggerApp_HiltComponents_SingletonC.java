/*
 * Builds the app's dependency graph as a tree of component objects. One root, made by build() or
 * create(), owns a single IO CoroutineScope and one cached CoreRepository, and hands out builders
 * for retained-activity and service components. A retained component builds activity components;
 * those build fragment and view components and supply the ViewModel factory. Each ViewModel
 * request gets its own ViewModelCImpl, whose 72 integer-keyed providers create and field-inject
 * every ViewModel type. Every child is given references to all of its ancestors, so shared objects
 * always come from the root, and only the App's inject method actually sets anything.
 */
package com.misatix.gushici.qgs.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.misatix.gushici.qgs.injection.module.CoroutinesDispatchersModule;
import com.misatix.gushici.qgs.injection.module.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import com.misatix.gushici.qgs.injection.module.CoroutinesScopesModule;
import com.misatix.gushici.qgs.injection.module.CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory;
import com.misatix.gushici.qgs.repository.CoreRepository;
import com.misatix.gushici.qgs.repository.impl.ChallengeRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.ExtractRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.FakeRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.PayRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.ProtectRepositoryImpl;
import com.misatix.gushici.qgs.repository.impl.UserRepositoryImpl;
import com.misatix.gushici.qgs.view.activity.AboutActivity;
import com.misatix.gushici.qgs.view.activity.AgreementMainActivity;
import com.misatix.gushici.qgs.view.activity.AppreciationActivity;
import com.misatix.gushici.qgs.view.activity.AuthorByParamsActivity;
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity;
import com.misatix.gushici.qgs.view.activity.BgmActivity;
import com.misatix.gushici.qgs.view.activity.BindActivity;
import com.misatix.gushici.qgs.view.activity.BindGuideActivity;
import com.misatix.gushici.qgs.view.activity.BindListActivity;
import com.misatix.gushici.qgs.view.activity.BindReplyActivity;
import com.misatix.gushici.qgs.view.activity.BindSuccessActivity;
import com.misatix.gushici.qgs.view.activity.BookDetailActivity;
import com.misatix.gushici.qgs.view.activity.BookListActivity;
import com.misatix.gushici.qgs.view.activity.BooksActivity;
import com.misatix.gushici.qgs.view.activity.BrowseRecordActivity;
import com.misatix.gushici.qgs.view.activity.BuyBooksActivity;
import com.misatix.gushici.qgs.view.activity.ChallengeActivity;
import com.misatix.gushici.qgs.view.activity.ChallengeRankActivity;
import com.misatix.gushici.qgs.view.activity.ClassifyDetailActivity;
import com.misatix.gushici.qgs.view.activity.DetailEditActivity;
import com.misatix.gushici.qgs.view.activity.ExtractActivity;
import com.misatix.gushici.qgs.view.activity.FavoriteActivity;
import com.misatix.gushici.qgs.view.activity.FeedbackActivity;
import com.misatix.gushici.qgs.view.activity.FeedbackFragment;
import com.misatix.gushici.qgs.view.activity.FhlDetailActivity;
import com.misatix.gushici.qgs.view.activity.FhlListActivity;
import com.misatix.gushici.qgs.view.activity.FixActivity;
import com.misatix.gushici.qgs.view.activity.LearnActivity;
import com.misatix.gushici.qgs.view.activity.LearnAddActivity;
import com.misatix.gushici.qgs.view.activity.LearnAddDetailActivity;
import com.misatix.gushici.qgs.view.activity.LearnFinishedActivity;
import com.misatix.gushici.qgs.view.activity.LearnGuideActivity;
import com.misatix.gushici.qgs.view.activity.LearnPlanCreatedActivity;
import com.misatix.gushici.qgs.view.activity.LearnPlanListActivity;
import com.misatix.gushici.qgs.view.activity.LearnResultActivity;
import com.misatix.gushici.qgs.view.activity.LibraryActivity;
import com.misatix.gushici.qgs.view.activity.LoginActivity;
import com.misatix.gushici.qgs.view.activity.MainActivity;
import com.misatix.gushici.qgs.view.activity.MeActivity;
import com.misatix.gushici.qgs.view.activity.MingJuByParamsActivity;
import com.misatix.gushici.qgs.view.activity.MiniModuleActivity;
import com.misatix.gushici.qgs.view.activity.MomentActivity;
import com.misatix.gushici.qgs.view.activity.MomentDetailActivity;
import com.misatix.gushici.qgs.view.activity.MomentNotificationActivity;
import com.misatix.gushici.qgs.view.activity.MoreTextInfoActivity;
import com.misatix.gushici.qgs.view.activity.MyPlanActivity;
import com.misatix.gushici.qgs.view.activity.MyRecordActivity;
import com.misatix.gushici.qgs.view.activity.NotificationActivity;
import com.misatix.gushici.qgs.view.activity.PermissionActivity;
import com.misatix.gushici.qgs.view.activity.PhotoPreviewActivity;
import com.misatix.gushici.qgs.view.activity.PickScopeActivity;
import com.misatix.gushici.qgs.view.activity.PlanListActivity;
import com.misatix.gushici.qgs.view.activity.PlayDetailActivity;
import com.misatix.gushici.qgs.view.activity.PlayListActivity;
import com.misatix.gushici.qgs.view.activity.PoemAudioActivity;
import com.misatix.gushici.qgs.view.activity.PoemByParamsActivity;
import com.misatix.gushici.qgs.view.activity.PoemCollectionListActivity;
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity;
import com.misatix.gushici.qgs.view.activity.PoemReviewPlanListActivity;
import com.misatix.gushici.qgs.view.activity.QuestionActivity;
import com.misatix.gushici.qgs.view.activity.ReadyLearnActivity;
import com.misatix.gushici.qgs.view.activity.ScjlActivity;
import com.misatix.gushici.qgs.view.activity.ScjlDetailActivity;
import com.misatix.gushici.qgs.view.activity.ScjlListActivity;
import com.misatix.gushici.qgs.view.activity.SearchActivity;
import com.misatix.gushici.qgs.view.activity.SettingsActivity;
import com.misatix.gushici.qgs.view.activity.SilentWritingActivity;
import com.misatix.gushici.qgs.view.activity.SilentWritingFinishedActivity;
import com.misatix.gushici.qgs.view.activity.SilentWritingResultActivity;
import com.misatix.gushici.qgs.view.activity.SingleAppreciationActivity;
import com.misatix.gushici.qgs.view.activity.SoundMyActivity;
import com.misatix.gushici.qgs.view.activity.SplashActivity;
import com.misatix.gushici.qgs.view.activity.VipActivity;
import com.misatix.gushici.qgs.view.activity.WriteDetailActivity;
import com.misatix.gushici.qgs.view.activity.WriteListActivity;
import com.misatix.gushici.qgs.view.activity.YanyuDuilianDetailActivity;
import com.misatix.gushici.qgs.view.fragment.ChallengeFragment;
import com.misatix.gushici.qgs.view.fragment.ExtractFragment;
import com.misatix.gushici.qgs.view.fragment.LibraryAuthorFragment;
import com.misatix.gushici.qgs.view.fragment.LibraryWorksMingJuFragment;
import com.misatix.gushici.qgs.view.fragment.LibraryWorksPoemFragment;
import com.misatix.gushici.qgs.view.fragment.PlayListFragment;
import com.misatix.gushici.qgs.view.fragment.RecordDetailFragment;
import com.misatix.gushici.qgs.vm.AboutVM;
import com.misatix.gushici.qgs.vm.AboutVM_Factory;
import com.misatix.gushici.qgs.vm.AboutVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.AboutVM_MembersInjector;
import com.misatix.gushici.qgs.vm.AddLearnPlanVM;
import com.misatix.gushici.qgs.vm.AddLearnPlanVM_Factory;
import com.misatix.gushici.qgs.vm.AddLearnPlanVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.AddLearnPlanVM_MembersInjector;
import com.misatix.gushici.qgs.vm.AppreciationVM;
import com.misatix.gushici.qgs.vm.AppreciationVM_Factory;
import com.misatix.gushici.qgs.vm.AppreciationVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.AppreciationVM_MembersInjector;
import com.misatix.gushici.qgs.vm.AuthorByParamsVM;
import com.misatix.gushici.qgs.vm.AuthorByParamsVM_Factory;
import com.misatix.gushici.qgs.vm.AuthorByParamsVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.AuthorVM;
import com.misatix.gushici.qgs.vm.AuthorVM_Factory;
import com.misatix.gushici.qgs.vm.AuthorVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.AuthorVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BaseChallengeVM;
import com.misatix.gushici.qgs.vm.BaseChallengeVM_Factory;
import com.misatix.gushici.qgs.vm.BaseChallengeVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BaseChallengeVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BaseProtectVM;
import com.misatix.gushici.qgs.vm.BaseProtectVM_Factory;
import com.misatix.gushici.qgs.vm.BaseProtectVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BaseProtectVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BaseRecommendVM;
import com.misatix.gushici.qgs.vm.BaseRecommendVM_Factory;
import com.misatix.gushici.qgs.vm.BaseRecommendVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BaseRecommendVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BaseSearchVM;
import com.misatix.gushici.qgs.vm.BaseSearchVM_Factory;
import com.misatix.gushici.qgs.vm.BaseSearchVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BaseSearchVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BgmVM;
import com.misatix.gushici.qgs.vm.BgmVM_Factory;
import com.misatix.gushici.qgs.vm.BgmVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BgmVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BindGuideVM;
import com.misatix.gushici.qgs.vm.BindGuideVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BindReplyVM;
import com.misatix.gushici.qgs.vm.BindReplyVM_Factory;
import com.misatix.gushici.qgs.vm.BindReplyVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BindSuccessVM;
import com.misatix.gushici.qgs.vm.BindSuccessVM_Factory;
import com.misatix.gushici.qgs.vm.BindSuccessVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BindVM;
import com.misatix.gushici.qgs.vm.BindVM_Factory;
import com.misatix.gushici.qgs.vm.BindVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BooksVM;
import com.misatix.gushici.qgs.vm.BooksVM_Factory;
import com.misatix.gushici.qgs.vm.BooksVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BooksVM_MembersInjector;
import com.misatix.gushici.qgs.vm.BrowseRecordVM;
import com.misatix.gushici.qgs.vm.BrowseRecordVM_Factory;
import com.misatix.gushici.qgs.vm.BrowseRecordVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.BrowseRecordVM_MembersInjector;
import com.misatix.gushici.qgs.vm.ChallengeRankVM;
import com.misatix.gushici.qgs.vm.ChallengeRankVM_Factory;
import com.misatix.gushici.qgs.vm.ChallengeRankVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.ChallengeVM;
import com.misatix.gushici.qgs.vm.ChallengeVM_Factory;
import com.misatix.gushici.qgs.vm.ChallengeVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.ClassifyDetailVM;
import com.misatix.gushici.qgs.vm.ClassifyDetailVM_Factory;
import com.misatix.gushici.qgs.vm.ClassifyDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.DetailEditVM;
import com.misatix.gushici.qgs.vm.DetailEditVM_Factory;
import com.misatix.gushici.qgs.vm.DetailEditVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.DetailEditVM_MembersInjector;
import com.misatix.gushici.qgs.vm.ExtractVM;
import com.misatix.gushici.qgs.vm.ExtractVM_Factory;
import com.misatix.gushici.qgs.vm.ExtractVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.FavoriteVM;
import com.misatix.gushici.qgs.vm.FavoriteVM_Factory;
import com.misatix.gushici.qgs.vm.FavoriteVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.FavoriteVM_MembersInjector;
import com.misatix.gushici.qgs.vm.FeedbackVM;
import com.misatix.gushici.qgs.vm.FeedbackVM_Factory;
import com.misatix.gushici.qgs.vm.FeedbackVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.FeedbackVM_MembersInjector;
import com.misatix.gushici.qgs.vm.FhlDetailVM;
import com.misatix.gushici.qgs.vm.FhlDetailVM_Factory;
import com.misatix.gushici.qgs.vm.FhlDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.FhlListVM;
import com.misatix.gushici.qgs.vm.FhlListVM_Factory;
import com.misatix.gushici.qgs.vm.FhlListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.FixVM;
import com.misatix.gushici.qgs.vm.FixVM_Factory;
import com.misatix.gushici.qgs.vm.FixVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.FixVM_MembersInjector;
import com.misatix.gushici.qgs.vm.LearnBookDetailListVM;
import com.misatix.gushici.qgs.vm.LearnBookDetailListVM_Factory;
import com.misatix.gushici.qgs.vm.LearnBookDetailListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LearnBookDetailListVM_MembersInjector;
import com.misatix.gushici.qgs.vm.LearnFinishedVM;
import com.misatix.gushici.qgs.vm.LearnFinishedVM_Factory;
import com.misatix.gushici.qgs.vm.LearnFinishedVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LearnResultVM;
import com.misatix.gushici.qgs.vm.LearnResultVM_Factory;
import com.misatix.gushici.qgs.vm.LearnResultVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LearnResultVM_MembersInjector;
import com.misatix.gushici.qgs.vm.LearnVM;
import com.misatix.gushici.qgs.vm.LearnVM_Factory;
import com.misatix.gushici.qgs.vm.LearnVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LearnVM_MembersInjector;
import com.misatix.gushici.qgs.vm.LibraryAuthorVM;
import com.misatix.gushici.qgs.vm.LibraryAuthorVM_Factory;
import com.misatix.gushici.qgs.vm.LibraryAuthorVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LibraryAuthorVM_MembersInjector;
import com.misatix.gushici.qgs.vm.LibraryMingJuVM;
import com.misatix.gushici.qgs.vm.LibraryMingJuVM_Factory;
import com.misatix.gushici.qgs.vm.LibraryMingJuVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LibraryPoemVM;
import com.misatix.gushici.qgs.vm.LibraryPoemVM_Factory;
import com.misatix.gushici.qgs.vm.LibraryPoemVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LibraryVM;
import com.misatix.gushici.qgs.vm.LibraryVM_Factory;
import com.misatix.gushici.qgs.vm.LibraryVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LibraryVM_MembersInjector;
import com.misatix.gushici.qgs.vm.LibraryWorksVM;
import com.misatix.gushici.qgs.vm.LibraryWorksVM_Factory;
import com.misatix.gushici.qgs.vm.LibraryWorksVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.LoginVM;
import com.misatix.gushici.qgs.vm.LoginVM_Factory;
import com.misatix.gushici.qgs.vm.LoginVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MainVM;
import com.misatix.gushici.qgs.vm.MainVM_Factory;
import com.misatix.gushici.qgs.vm.MainVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MainVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MeVM;
import com.misatix.gushici.qgs.vm.MeVM_Factory;
import com.misatix.gushici.qgs.vm.MeVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MeVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MingJuByParamsVM;
import com.misatix.gushici.qgs.vm.MingJuByParamsVM_Factory;
import com.misatix.gushici.qgs.vm.MingJuByParamsVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MiniModuleVM;
import com.misatix.gushici.qgs.vm.MiniModuleVM_Factory;
import com.misatix.gushici.qgs.vm.MiniModuleVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MiniModuleVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MomentDetailVM;
import com.misatix.gushici.qgs.vm.MomentDetailVM_Factory;
import com.misatix.gushici.qgs.vm.MomentDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MomentDetailVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MomentNotificationVM;
import com.misatix.gushici.qgs.vm.MomentNotificationVM_Factory;
import com.misatix.gushici.qgs.vm.MomentNotificationVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MomentNotificationVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MomentVM;
import com.misatix.gushici.qgs.vm.MomentVM_Factory;
import com.misatix.gushici.qgs.vm.MomentVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MomentVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MyPlanListVM;
import com.misatix.gushici.qgs.vm.MyPlanListVM_Factory;
import com.misatix.gushici.qgs.vm.MyPlanListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MyPlanListVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MyPlanVM;
import com.misatix.gushici.qgs.vm.MyPlanVM_Factory;
import com.misatix.gushici.qgs.vm.MyPlanVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MyPlanVM_MembersInjector;
import com.misatix.gushici.qgs.vm.MyRecordVM;
import com.misatix.gushici.qgs.vm.MyRecordVM_Factory;
import com.misatix.gushici.qgs.vm.MyRecordVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.MyRecordVM_MembersInjector;
import com.misatix.gushici.qgs.vm.NotificationVM;
import com.misatix.gushici.qgs.vm.NotificationVM_Factory;
import com.misatix.gushici.qgs.vm.NotificationVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.NotificationVM_MembersInjector;
import com.misatix.gushici.qgs.vm.PermissionVM;
import com.misatix.gushici.qgs.vm.PermissionVM_Factory;
import com.misatix.gushici.qgs.vm.PermissionVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PermissionVM_MembersInjector;
import com.misatix.gushici.qgs.vm.PhotoPreviewVM;
import com.misatix.gushici.qgs.vm.PhotoPreviewVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PickScopeVM;
import com.misatix.gushici.qgs.vm.PickScopeVM_Factory;
import com.misatix.gushici.qgs.vm.PickScopeVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PickScopeVM_MembersInjector;
import com.misatix.gushici.qgs.vm.PlanPoemListVM;
import com.misatix.gushici.qgs.vm.PlanPoemListVM_Factory;
import com.misatix.gushici.qgs.vm.PlanPoemListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PlanPoemListVM_MembersInjector;
import com.misatix.gushici.qgs.vm.PlayListVM;
import com.misatix.gushici.qgs.vm.PlayListVM_Factory;
import com.misatix.gushici.qgs.vm.PlayListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PlayListVM_MembersInjector;
import com.misatix.gushici.qgs.vm.PoemByParamsVM;
import com.misatix.gushici.qgs.vm.PoemByParamsVM_Factory;
import com.misatix.gushici.qgs.vm.PoemByParamsVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PoemCollectionListVM;
import com.misatix.gushici.qgs.vm.PoemCollectionListVM_Factory;
import com.misatix.gushici.qgs.vm.PoemCollectionListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PoemDetailVM;
import com.misatix.gushici.qgs.vm.PoemDetailVM_Factory;
import com.misatix.gushici.qgs.vm.PoemDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.PoemDetailVM_MembersInjector;
import com.misatix.gushici.qgs.vm.QuestionVM;
import com.misatix.gushici.qgs.vm.QuestionVM_Factory;
import com.misatix.gushici.qgs.vm.QuestionVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.QuestionVM_MembersInjector;
import com.misatix.gushici.qgs.vm.ReadyLearnVM;
import com.misatix.gushici.qgs.vm.ReadyLearnVM_Factory;
import com.misatix.gushici.qgs.vm.ReadyLearnVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.ReadyLearnVM_MembersInjector;
import com.misatix.gushici.qgs.vm.ReviewPlanListVM;
import com.misatix.gushici.qgs.vm.ReviewPlanListVM_Factory;
import com.misatix.gushici.qgs.vm.ReviewPlanListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.ReviewPlanListVM_MembersInjector;
import com.misatix.gushici.qgs.vm.ScjlDetailVM;
import com.misatix.gushici.qgs.vm.ScjlDetailVM_Factory;
import com.misatix.gushici.qgs.vm.ScjlDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.ScjlVM;
import com.misatix.gushici.qgs.vm.ScjlVM_Factory;
import com.misatix.gushici.qgs.vm.ScjlVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SearchVM;
import com.misatix.gushici.qgs.vm.SearchVM_Factory;
import com.misatix.gushici.qgs.vm.SearchVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SearchVM_MembersInjector;
import com.misatix.gushici.qgs.vm.SettingsVM;
import com.misatix.gushici.qgs.vm.SettingsVM_Factory;
import com.misatix.gushici.qgs.vm.SettingsVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SettingsVM_MembersInjector;
import com.misatix.gushici.qgs.vm.SilentWritingFinishedVM;
import com.misatix.gushici.qgs.vm.SilentWritingFinishedVM_Factory;
import com.misatix.gushici.qgs.vm.SilentWritingFinishedVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SilentWritingResultVM;
import com.misatix.gushici.qgs.vm.SilentWritingResultVM_Factory;
import com.misatix.gushici.qgs.vm.SilentWritingResultVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SilentWritingResultVM_MembersInjector;
import com.misatix.gushici.qgs.vm.SilentWritingVM;
import com.misatix.gushici.qgs.vm.SilentWritingVM_Factory;
import com.misatix.gushici.qgs.vm.SilentWritingVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SilentWritingVM_MembersInjector;
import com.misatix.gushici.qgs.vm.SplashVM;
import com.misatix.gushici.qgs.vm.SplashVM_Factory;
import com.misatix.gushici.qgs.vm.SplashVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.SplashVM_MembersInjector;
import com.misatix.gushici.qgs.vm.VipVM;
import com.misatix.gushici.qgs.vm.VipVM_Factory;
import com.misatix.gushici.qgs.vm.VipVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.VipVM_MembersInjector;
import com.misatix.gushici.qgs.vm.WriteDetailVM;
import com.misatix.gushici.qgs.vm.WriteDetailVM_Factory;
import com.misatix.gushici.qgs.vm.WriteDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.WriteListVM;
import com.misatix.gushici.qgs.vm.WriteListVM_Factory;
import com.misatix.gushici.qgs.vm.WriteListVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM;
import com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM_Factory;
import com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM_MembersInjector;
import com.misatix.gushici.qgs.vm.common.CommonVM;
import com.misatix.gushici.qgs.vm.common.CommonVM_Factory;
import com.misatix.gushici.qgs.vm.common.CommonVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.common.CommonVM_MembersInjector;
import com.misatix.gushici.qgs.vm.common.UserVM;
import com.misatix.gushici.qgs.vm.common.UserVM_Factory;
import com.misatix.gushici.qgs.vm.common.UserVM_HiltModules_KeyModule_ProvideFactory;
import com.misatix.gushici.qgs.vm.common.UserVM_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unchecked and raw-type warnings are suppressed because the providers are cast between
 * Provider<X> and Provider<ViewModel> or Provider<T>. Java generics are invariant, so these casts
 * cannot be expressed without raw types. The class is only a static entry point: the component
 * objects are its private nested classes, reached through builder() or create().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal","KotlinInternalInJava"})
public final class DaggerApp_HiltComponents_SingletonC {
  // The private, empty constructor prevents instances of the outer class. All work happens in the
  // static methods and in the nested component classes.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new, stateless Builder on each call. Because Builder stores nothing,
  // builder().build() always yields a root configured the same way, whatever module setters were
  // called in between.
  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build(). Each call creates a separate root with its own CoroutineScope and
  // its own cached CoreRepository. Calling it twice therefore gives two graphs that share no
  // instances, so the app should keep the one root it made.
  public static App_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  // None of the module setters keep their argument. Each one only checks it for null and returns
  // the builder for chaining. The modules' provider methods are reached statically inside the
  // switching providers, so build() needs no module instance.
  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. A null module
      // still fails here, even though the module itself is then discarded and the call has no
      // other effect on the built component.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      // The dispatcher module is used only through the static
      // CoroutinesDispatchersModule_ProvidesIoDispatcherFactory call in the root's switching
      // provider. The instance passed here is checked for null and then dropped.
      Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      // The scope module is likewise called statically when the root's provider id 0 runs. So
      // passing a custom CoroutinesScopesModule here cannot change which scope the graph hands
      // out.
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only the null check has an effect. Whether the fragment-context fix is disabled comes from
      // getDisableFragmentGetContextFix in the root, which returns an empty set, not from anything
      // set here.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Returns a new SingletonCImpl. Its constructor runs initialize() at once, so the scope and
     * repository providers are wired before the caller gets the component. No state from the
     * builder is passed along.
     */
    public App_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  // Needs no seed object, only the root, so build() can be called straight away without any
  // setter. Each build() creates a new ActivityRetainedCImpl with its own cached lifecycle.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      // The root reference is fixed at construction. Every retained component built from this
      // builder therefore draws shared singletons from the same root.
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A new retained component is made on every call. The builder keeps no reference to it, so
      // it does not cache the result.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Produces one activity component per Activity. activity() must be called before build(), and
  // the builder carries both ancestors so the new component can reach the root and the retained
  // component.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected right here with NullPointerException. It is not deferred to
      // build(), so the failure points at the caller that passed the null.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // If activity() was never called, checkBuilderRequirement throws IllegalStateException
      // naming Activity. This enforces that the setter is called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Fragment-level builder. It carries the root, the retained component and the owning activity
  // component, so fragment components share the activity's ViewModel factory and the root's
  // singletons.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment fails immediately with NullPointerException. A second call simply replaces
      // the stored fragment, because only the last value is passed to build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was skipped. Otherwise it creates a new
      // FragmentCImpl with all three ancestor references.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a View that belongs to a fragment. It has four ancestors, and the
  // fragment component passes itself in as the last of them.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at set time. The view reference is kept only until build() hands it to
      // the component constructor.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Missing view() leads to IllegalStateException before any component is created, so a
      // half-built component can never exist.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component attached directly to an activity rather than to a fragment, so it
  // carries only three ancestors.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws NullPointerException at once. Repeated calls overwrite the earlier
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Checks that view() was called, then creates ViewCImpl. The view itself is passed as a
      // constructor argument.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two per-ViewModel inputs, a SavedStateHandle and a ViewModelLifecycle. Both must
  // be set before build(). Activity components create a new builder of this kind whenever a
  // ViewModel factory or builder is requested.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // SavedStateHandle is null-checked here. Each ViewModel gets its own builder, so handles
      // from different ViewModels are never mixed.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is checked the same way, and the setter returns the builder so calls can be
      // chained in either order.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The two requirement checks run in this order. If both setters were skipped, the
      // IllegalStateException names SavedStateHandle, and a missing lifecycle is reported only
      // once the handle is present.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a brand-new ViewModelCImpl. That component wires all 72 providers in
      // its constructor, which is the cost of every ViewModel request.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service-level builder. It needs only the root, because services sit directly under the
  // singleton component and not under any activity.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service throws NullPointerException when it is set, not later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called. Otherwise it builds
      // ServiceCImpl from the root and the service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Leaf component for fragment-hosted views. It stores every ancestor reference and exposes no
  // injection methods of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self reference is set by a field initializer, which Java runs before the constructor
     * body. It is therefore valid throughout construction, as with the other components' self
     * fields.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // Only ancestor references are stored. The View argument is not kept after construction.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment component. It hands the activity's ViewModel factory to fragments and builds child
  // view components. Its inject methods leave fragments unchanged.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Holds this component so it can be passed as the parent when the view-with-fragment builder
     * is created.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component. Fragments therefore see the same 72 ViewModel
     * keys, but every call still yields a new factory object, because the activity method builds
     * one on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes its own ancestors plus itself, so the built view component can reach the root, the
     * retained component, the activity and this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so this fragment receives no fields from this component. Calling it only
     * satisfies the App_HiltComponents.FragmentC contract.
     */
    @Override
    public void injectChallengeFragment(ChallengeFragment arg0) {
    }

    @Override
    public void injectExtractFragment(ExtractFragment arg0) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment arg0) {
    }

    /**
     * Same as the other fragment inject methods. Nothing is assigned, so the fragment must get any
     * repository through its ViewModel instead.
     */
    @Override
    public void injectLibraryAuthorFragment(LibraryAuthorFragment arg0) {
    }

    @Override
    public void injectLibraryWorksMingJuFragment(LibraryWorksMingJuFragment arg0) {
    }

    @Override
    public void injectLibraryWorksPoemFragment(LibraryWorksPoemFragment arg0) {
    }

    /**
     * Empty like its neighbours. The fragment is accepted and left untouched.
     */
    @Override
    public void injectPlayListFragment(PlayListFragment arg0) {
    }

    /**
     * Also empty. Each fragment listed in FragmentC has its own no-op entry here.
     */
    @Override
    public void injectRecordDetailFragment(RecordDetailFragment arg0) {
    }
  }

  // Component for a View attached straight to an activity. It keeps the three ancestor references
  // and offers nothing else.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      // The View argument is not stored. The component only remembers where it sits in the tree.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component. It serves the ViewModel key set, the ViewModel factory and the builders
  // for fragment and view components. Its many inject methods assign nothing.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Used as the parent argument when fragment and view builders are created from this activity.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Only the root and the retained component are stored. The Activity itself is not kept, so
      // child components cannot reach it through this object.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body: AboutActivity gets no injected fields. Every activity inject method below
     * follows the same pattern, and any data an activity uses is reached through ViewModels.
     */
    @Override
    public void injectAboutActivity(AboutActivity arg0) {
    }

    @Override
    public void injectAgreementMainActivity(AgreementMainActivity arg0) {
    }

    @Override
    public void injectAppreciationActivity(AppreciationActivity arg0) {
    }

    @Override
    public void injectAuthorByParamsActivity(AuthorByParamsActivity arg0) {
    }

    @Override
    public void injectAuthorDetailActivity(AuthorDetailActivity arg0) {
    }

    @Override
    public void injectBgmActivity(BgmActivity arg0) {
    }

    @Override
    public void injectBindActivity(BindActivity arg0) {
    }

    @Override
    public void injectBindGuideActivity(BindGuideActivity arg0) {
    }

    @Override
    public void injectBindListActivity(BindListActivity arg0) {
    }

    @Override
    public void injectBindReplyActivity(BindReplyActivity arg0) {
    }

    @Override
    public void injectBindSuccessActivity(BindSuccessActivity arg0) {
    }

    @Override
    public void injectBookDetailActivity(BookDetailActivity arg0) {
    }

    @Override
    public void injectBookListActivity(BookListActivity arg0) {
    }

    @Override
    public void injectBooksActivity(BooksActivity arg0) {
    }

    @Override
    public void injectBrowseRecordActivity(BrowseRecordActivity arg0) {
    }

    @Override
    public void injectBuyBooksActivity(BuyBooksActivity arg0) {
    }

    @Override
    public void injectChallengeActivity(ChallengeActivity arg0) {
    }

    @Override
    public void injectChallengeRankActivity(ChallengeRankActivity arg0) {
    }

    @Override
    public void injectClassifyDetailActivity(ClassifyDetailActivity arg0) {
    }

    /**
     * Still a no-op even though DetailEditVM has three injected dependencies. The activity and its
     * ViewModel are injected separately, and only the ViewModel side sets anything.
     */
    @Override
    public void injectDetailEditActivity(DetailEditActivity arg0) {
    }

    @Override
    public void injectExtractActivity(ExtractActivity arg0) {
    }

    @Override
    public void injectFavoriteActivity(FavoriteActivity arg0) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity arg0) {
    }

    @Override
    public void injectFhlDetailActivity(FhlDetailActivity arg0) {
    }

    @Override
    public void injectFhlListActivity(FhlListActivity arg0) {
    }

    @Override
    public void injectFixActivity(FixActivity arg0) {
    }

    @Override
    public void injectLearnActivity(LearnActivity arg0) {
    }

    @Override
    public void injectLearnAddActivity(LearnAddActivity arg0) {
    }

    @Override
    public void injectLearnAddDetailActivity(LearnAddDetailActivity arg0) {
    }

    @Override
    public void injectLearnFinishedActivity(LearnFinishedActivity arg0) {
    }

    @Override
    public void injectLearnGuideActivity(LearnGuideActivity arg0) {
    }

    @Override
    public void injectLearnPlanCreatedActivity(LearnPlanCreatedActivity arg0) {
    }

    @Override
    public void injectLearnPlanListActivity(LearnPlanListActivity arg0) {
    }

    @Override
    public void injectLearnResultActivity(LearnResultActivity arg0) {
    }

    @Override
    public void injectLibraryActivity(LibraryActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    /**
     * MainActivity is accepted and left unchanged. Its ViewModel, MainVM, is where the four MainVM
     * dependencies are set.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectMeActivity(MeActivity arg0) {
    }

    @Override
    public void injectMingJuByParamsActivity(MingJuByParamsActivity arg0) {
    }

    @Override
    public void injectMiniModuleActivity(MiniModuleActivity arg0) {
    }

    @Override
    public void injectMomentActivity(MomentActivity arg0) {
    }

    @Override
    public void injectMomentDetailActivity(MomentDetailActivity arg0) {
    }

    @Override
    public void injectMomentNotificationActivity(MomentNotificationActivity arg0) {
    }

    @Override
    public void injectMoreTextInfoActivity(MoreTextInfoActivity arg0) {
    }

    @Override
    public void injectMyPlanActivity(MyPlanActivity arg0) {
    }

    @Override
    public void injectMyRecordActivity(MyRecordActivity arg0) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity arg0) {
    }

    @Override
    public void injectPermissionActivity(PermissionActivity arg0) {
    }

    @Override
    public void injectPhotoPreviewActivity(PhotoPreviewActivity arg0) {
    }

    @Override
    public void injectPickScopeActivity(PickScopeActivity arg0) {
    }

    @Override
    public void injectPlanListActivity(PlanListActivity arg0) {
    }

    @Override
    public void injectPlayDetailActivity(PlayDetailActivity arg0) {
    }

    @Override
    public void injectPlayListActivity(PlayListActivity arg0) {
    }

    @Override
    public void injectPoemAudioActivity(PoemAudioActivity arg0) {
    }

    @Override
    public void injectPoemByParamsActivity(PoemByParamsActivity arg0) {
    }

    @Override
    public void injectPoemCollectionListActivity(PoemCollectionListActivity arg0) {
    }

    @Override
    public void injectPoemDetailActivity(PoemDetailActivity arg0) {
    }

    @Override
    public void injectPoemReviewPlanListActivity(PoemReviewPlanListActivity arg0) {
    }

    @Override
    public void injectQuestionActivity(QuestionActivity arg0) {
    }

    @Override
    public void injectReadyLearnActivity(ReadyLearnActivity arg0) {
    }

    /**
     * Empty like the others. ScjlActivity gets nothing directly from this component.
     */
    @Override
    public void injectScjlActivity(ScjlActivity arg0) {
    }

    @Override
    public void injectScjlDetailActivity(ScjlDetailActivity arg0) {
    }

    @Override
    public void injectScjlListActivity(ScjlListActivity arg0) {
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
    }

    @Override
    public void injectSilentWritingActivity(SilentWritingActivity arg0) {
    }

    @Override
    public void injectSilentWritingFinishedActivity(SilentWritingFinishedActivity arg0) {
    }

    @Override
    public void injectSilentWritingResultActivity(SilentWritingResultActivity arg0) {
    }

    @Override
    public void injectSingleAppreciationActivity(SingleAppreciationActivity arg0) {
    }

    @Override
    public void injectSoundMyActivity(SoundMyActivity arg0) {
    }

    /**
     * SplashActivity is also left as is. Its ViewModel SplashVM receives the scope and three
     * repositories instead.
     */
    @Override
    public void injectSplashActivity(SplashActivity arg0) {
    }

    @Override
    public void injectVipActivity(VipActivity arg0) {
    }

    @Override
    public void injectWriteDetailActivity(WriteDetailActivity arg0) {
    }

    @Override
    public void injectWriteListActivity(WriteListActivity arg0) {
    }

    /**
     * Last of the activity inject methods, and empty as well. Adding a new activity type to
     * ActivityC means adding another entry like this.
     */
    @Override
    public void injectYanyuDuilianDetailActivity(YanyuDuilianDetailActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the current key set with a new ViewModelCBuilder. Both are rebuilt on each call,
      // so two factories from the same activity do not share a builder or a set object.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds an ImmutableSet from the 72 key providers in name order. ImmutableSet.of keeps
      // insertion order and silently drops duplicate elements, so a repeated key would shrink the
      // set without any error, unlike the map builder in ViewModelCImpl.
      return ImmutableSet.<String>of(AboutVM_HiltModules_KeyModule_ProvideFactory.provide(), AddLearnPlanVM_HiltModules_KeyModule_ProvideFactory.provide(), AppreciationVM_HiltModules_KeyModule_ProvideFactory.provide(), AuthorByParamsVM_HiltModules_KeyModule_ProvideFactory.provide(), AuthorVM_HiltModules_KeyModule_ProvideFactory.provide(), BaseChallengeVM_HiltModules_KeyModule_ProvideFactory.provide(), BaseProtectVM_HiltModules_KeyModule_ProvideFactory.provide(), BaseRecommendVM_HiltModules_KeyModule_ProvideFactory.provide(), BaseSearchVM_HiltModules_KeyModule_ProvideFactory.provide(), BgmVM_HiltModules_KeyModule_ProvideFactory.provide(), BindGuideVM_HiltModules_KeyModule_ProvideFactory.provide(), BindReplyVM_HiltModules_KeyModule_ProvideFactory.provide(), BindSuccessVM_HiltModules_KeyModule_ProvideFactory.provide(), BindVM_HiltModules_KeyModule_ProvideFactory.provide(), BooksVM_HiltModules_KeyModule_ProvideFactory.provide(), BrowseRecordVM_HiltModules_KeyModule_ProvideFactory.provide(), ChallengeRankVM_HiltModules_KeyModule_ProvideFactory.provide(), ChallengeVM_HiltModules_KeyModule_ProvideFactory.provide(), ClassifyDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), CommonVM_HiltModules_KeyModule_ProvideFactory.provide(), DetailEditVM_HiltModules_KeyModule_ProvideFactory.provide(), ExtractVM_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteVM_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackVM_HiltModules_KeyModule_ProvideFactory.provide(), FhlDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), FhlListVM_HiltModules_KeyModule_ProvideFactory.provide(), FixVM_HiltModules_KeyModule_ProvideFactory.provide(), LearnBookDetailListVM_HiltModules_KeyModule_ProvideFactory.provide(), LearnFinishedVM_HiltModules_KeyModule_ProvideFactory.provide(), LearnResultVM_HiltModules_KeyModule_ProvideFactory.provide(), LearnVM_HiltModules_KeyModule_ProvideFactory.provide(), LibraryAuthorVM_HiltModules_KeyModule_ProvideFactory.provide(), LibraryMingJuVM_HiltModules_KeyModule_ProvideFactory.provide(), LibraryPoemVM_HiltModules_KeyModule_ProvideFactory.provide(), LibraryVM_HiltModules_KeyModule_ProvideFactory.provide(), LibraryWorksVM_HiltModules_KeyModule_ProvideFactory.provide(), LoginVM_HiltModules_KeyModule_ProvideFactory.provide(), MainVM_HiltModules_KeyModule_ProvideFactory.provide(), MeVM_HiltModules_KeyModule_ProvideFactory.provide(), MingJuByParamsVM_HiltModules_KeyModule_ProvideFactory.provide(), MiniModuleVM_HiltModules_KeyModule_ProvideFactory.provide(), MomentDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), MomentNotificationVM_HiltModules_KeyModule_ProvideFactory.provide(), MomentVM_HiltModules_KeyModule_ProvideFactory.provide(), MyPlanListVM_HiltModules_KeyModule_ProvideFactory.provide(), MyPlanVM_HiltModules_KeyModule_ProvideFactory.provide(), MyRecordVM_HiltModules_KeyModule_ProvideFactory.provide(), NotificationVM_HiltModules_KeyModule_ProvideFactory.provide(), PermissionVM_HiltModules_KeyModule_ProvideFactory.provide(), PhotoPreviewVM_HiltModules_KeyModule_ProvideFactory.provide(), PickScopeVM_HiltModules_KeyModule_ProvideFactory.provide(), PlanPoemListVM_HiltModules_KeyModule_ProvideFactory.provide(), PlayListVM_HiltModules_KeyModule_ProvideFactory.provide(), PoemByParamsVM_HiltModules_KeyModule_ProvideFactory.provide(), PoemCollectionListVM_HiltModules_KeyModule_ProvideFactory.provide(), PoemDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), QuestionVM_HiltModules_KeyModule_ProvideFactory.provide(), ReadyLearnVM_HiltModules_KeyModule_ProvideFactory.provide(), ReviewPlanListVM_HiltModules_KeyModule_ProvideFactory.provide(), ScjlDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), ScjlVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchVM_HiltModules_KeyModule_ProvideFactory.provide(), SettingsVM_HiltModules_KeyModule_ProvideFactory.provide(), SilentWritingFinishedVM_HiltModules_KeyModule_ProvideFactory.provide(), SilentWritingResultVM_HiltModules_KeyModule_ProvideFactory.provide(), SilentWritingVM_HiltModules_KeyModule_ProvideFactory.provide(), SplashVM_HiltModules_KeyModule_ProvideFactory.provide(), UserVM_HiltModules_KeyModule_ProvideFactory.provide(), VipVM_HiltModules_KeyModule_ProvideFactory.provide(), WriteDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), WriteListVM_HiltModules_KeyModule_ProvideFactory.provide(), YanyuDuilianDetailVM_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder bound to this activity's retained component. The caller must set
      // both the handle and the lifecycle before calling build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call creates a new fragment builder. The builder captures this activity, so the
      // fragment component it makes will delegate ViewModel factory requests back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Creates a builder for activity-attached views, passing this component as the view's
      // parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance exists per ViewModel request. It holds a provider for every ViewModel type and
  // the member-injection logic, and draws shared singletons from the root.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned only in initialize(). All 72 provider fields stay null until the constructor has
     * finished.
     */
    private Provider<AboutVM> aboutVMProvider;

    private Provider<AddLearnPlanVM> addLearnPlanVMProvider;

    private Provider<AppreciationVM> appreciationVMProvider;

    private Provider<AuthorByParamsVM> authorByParamsVMProvider;

    private Provider<AuthorVM> authorVMProvider;

    private Provider<BaseChallengeVM> baseChallengeVMProvider;

    private Provider<BaseProtectVM> baseProtectVMProvider;

    private Provider<BaseRecommendVM> baseRecommendVMProvider;

    private Provider<BaseSearchVM> baseSearchVMProvider;

    private Provider<BgmVM> bgmVMProvider;

    private Provider<BindGuideVM> bindGuideVMProvider;

    private Provider<BindReplyVM> bindReplyVMProvider;

    private Provider<BindSuccessVM> bindSuccessVMProvider;

    private Provider<BindVM> bindVMProvider;

    private Provider<BooksVM> booksVMProvider;

    private Provider<BrowseRecordVM> browseRecordVMProvider;

    private Provider<ChallengeRankVM> challengeRankVMProvider;

    private Provider<ChallengeVM> challengeVMProvider;

    private Provider<ClassifyDetailVM> classifyDetailVMProvider;

    /**
     * CommonVM is listed among the vm.common types, so its map key differs from the others in
     * package. Its provider uses id 19.
     */
    private Provider<CommonVM> commonVMProvider;

    private Provider<DetailEditVM> detailEditVMProvider;

    private Provider<ExtractVM> extractVMProvider;

    private Provider<FavoriteVM> favoriteVMProvider;

    private Provider<FeedbackVM> feedbackVMProvider;

    private Provider<FhlDetailVM> fhlDetailVMProvider;

    private Provider<FhlListVM> fhlListVMProvider;

    private Provider<FixVM> fixVMProvider;

    private Provider<LearnBookDetailListVM> learnBookDetailListVMProvider;

    private Provider<LearnFinishedVM> learnFinishedVMProvider;

    private Provider<LearnResultVM> learnResultVMProvider;

    private Provider<LearnVM> learnVMProvider;

    private Provider<LibraryAuthorVM> libraryAuthorVMProvider;

    private Provider<LibraryMingJuVM> libraryMingJuVMProvider;

    private Provider<LibraryPoemVM> libraryPoemVMProvider;

    private Provider<LibraryVM> libraryVMProvider;

    private Provider<LibraryWorksVM> libraryWorksVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MainVM> mainVMProvider;

    private Provider<MeVM> meVMProvider;

    private Provider<MingJuByParamsVM> mingJuByParamsVMProvider;

    private Provider<MiniModuleVM> miniModuleVMProvider;

    private Provider<MomentDetailVM> momentDetailVMProvider;

    private Provider<MomentNotificationVM> momentNotificationVMProvider;

    private Provider<MomentVM> momentVMProvider;

    private Provider<MyPlanListVM> myPlanListVMProvider;

    private Provider<MyPlanVM> myPlanVMProvider;

    private Provider<MyRecordVM> myRecordVMProvider;

    private Provider<NotificationVM> notificationVMProvider;

    private Provider<PermissionVM> permissionVMProvider;

    private Provider<PhotoPreviewVM> photoPreviewVMProvider;

    private Provider<PickScopeVM> pickScopeVMProvider;

    private Provider<PlanPoemListVM> planPoemListVMProvider;

    private Provider<PlayListVM> playListVMProvider;

    private Provider<PoemByParamsVM> poemByParamsVMProvider;

    private Provider<PoemCollectionListVM> poemCollectionListVMProvider;

    private Provider<PoemDetailVM> poemDetailVMProvider;

    private Provider<QuestionVM> questionVMProvider;

    private Provider<ReadyLearnVM> readyLearnVMProvider;

    private Provider<ReviewPlanListVM> reviewPlanListVMProvider;

    private Provider<ScjlDetailVM> scjlDetailVMProvider;

    private Provider<ScjlVM> scjlVMProvider;

    private Provider<SearchVM> searchVMProvider;

    private Provider<SettingsVM> settingsVMProvider;

    private Provider<SilentWritingFinishedVM> silentWritingFinishedVMProvider;

    private Provider<SilentWritingResultVM> silentWritingResultVMProvider;

    private Provider<SilentWritingVM> silentWritingVMProvider;

    private Provider<SplashVM> splashVMProvider;

    /**
     * UserVM also lives in vm.common. The LoginVM provider reuses the UserVM injector, which
     * places LoginVM in the UserVM type family.
     */
    private Provider<UserVM> userVMProvider;

    private Provider<VipVM> vipVMProvider;

    private Provider<WriteDetailVM> writeDetailVMProvider;

    private Provider<WriteListVM> writeListVMProvider;

    private Provider<YanyuDuilianDetailVM> yanyuDuilianDetailVMProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Parent references must be assigned before initialize() runs, because each
      // SwitchingProvider created there reads these fields at construction.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The SavedStateHandle and ViewModelLifecycle arrive here from ViewModelCBuilder.build().
      // They are passed on to initialize() together with the wiring of every provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Wires every provider field to a SwitchingProvider with a fixed id. The ids 0 through 71 must
     * match the case labels in SwitchingProvider.get(), or a request would build the wrong type or
     * hit AssertionError.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 selects case 0. For example, aboutVMProvider.get() runs case 0, which builds AboutVM
      // and sets its core repository from the root's cached provider.
      this.aboutVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addLearnPlanVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appreciationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authorByParamsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authorVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Base types such as BaseChallengeVM get their own ids and map entries too, so they can be
      // requested directly like concrete ViewModels.
      this.baseChallengeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.baseProtectVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.baseRecommendVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.baseSearchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bgmVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // BindGuideVM's provider uses id 10. That case constructs the object with new and runs no
      // injection step.
      this.bindGuideVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.bindReplyVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.bindSuccessVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.bindVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.booksVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.browseRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.challengeRankVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.challengeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.classifyDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.commonVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.detailEditVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.extractVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.favoriteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.feedbackVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.fhlDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.fhlListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.fixVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.learnBookDetailListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.learnFinishedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.learnResultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.learnVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.libraryAuthorVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.libraryMingJuVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.libraryPoemVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.libraryVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.libraryWorksVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.mainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.meVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.mingJuByParamsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.miniModuleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.momentDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.momentNotificationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.momentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.myPlanListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.myPlanVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.myRecordVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.notificationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.permissionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // Id 49 is PhotoPreviewVM, the other case that is built with plain new and receives no
      // members.
      this.photoPreviewVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.pickScopeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.planPoemListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.playListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.poemByParamsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.poemCollectionListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.poemDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.questionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.readyLearnVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.reviewPlanListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.scjlDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.scjlVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.searchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.settingsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.silentWritingFinishedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.silentWritingResultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.silentWritingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.splashVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.userVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.vipVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.writeDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.writeListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      // The highest id is 71, which gives 72 providers. That matches the expected size passed to
      // the map builder in getHiltViewModelMap.
      this.yanyuDuilianDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
    }

    /**
     * Maps fully qualified class names to providers. For example, the key
     * "com.misatix.gushici.qgs.vm.BgmVM" returns bgmVMProvider, whose id 9 makes get() build a
     * BgmVM and inject the shared CoreRepository.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts widen each typed provider to Provider<ViewModel>.
      // builderWithExpectedSize(72) only pre-sizes the builder. Guava's build() throws
      // IllegalArgumentException if two entries share a key, and a fresh map is built on every
      // call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(72).put("com.misatix.gushici.qgs.vm.AboutVM", ((Provider) aboutVMProvider)).put("com.misatix.gushici.qgs.vm.AddLearnPlanVM", ((Provider) addLearnPlanVMProvider)).put("com.misatix.gushici.qgs.vm.AppreciationVM", ((Provider) appreciationVMProvider)).put("com.misatix.gushici.qgs.vm.AuthorByParamsVM", ((Provider) authorByParamsVMProvider)).put("com.misatix.gushici.qgs.vm.AuthorVM", ((Provider) authorVMProvider)).put("com.misatix.gushici.qgs.vm.BaseChallengeVM", ((Provider) baseChallengeVMProvider)).put("com.misatix.gushici.qgs.vm.BaseProtectVM", ((Provider) baseProtectVMProvider)).put("com.misatix.gushici.qgs.vm.BaseRecommendVM", ((Provider) baseRecommendVMProvider)).put("com.misatix.gushici.qgs.vm.BaseSearchVM", ((Provider) baseSearchVMProvider)).put("com.misatix.gushici.qgs.vm.BgmVM", ((Provider) bgmVMProvider)).put("com.misatix.gushici.qgs.vm.BindGuideVM", ((Provider) bindGuideVMProvider)).put("com.misatix.gushici.qgs.vm.BindReplyVM", ((Provider) bindReplyVMProvider)).put("com.misatix.gushici.qgs.vm.BindSuccessVM", ((Provider) bindSuccessVMProvider)).put("com.misatix.gushici.qgs.vm.BindVM", ((Provider) bindVMProvider)).put("com.misatix.gushici.qgs.vm.BooksVM", ((Provider) booksVMProvider)).put("com.misatix.gushici.qgs.vm.BrowseRecordVM", ((Provider) browseRecordVMProvider)).put("com.misatix.gushici.qgs.vm.ChallengeRankVM", ((Provider) challengeRankVMProvider)).put("com.misatix.gushici.qgs.vm.ChallengeVM", ((Provider) challengeVMProvider)).put("com.misatix.gushici.qgs.vm.ClassifyDetailVM", ((Provider) classifyDetailVMProvider)).put("com.misatix.gushici.qgs.vm.common.CommonVM", ((Provider) commonVMProvider)).put("com.misatix.gushici.qgs.vm.DetailEditVM", ((Provider) detailEditVMProvider)).put("com.misatix.gushici.qgs.vm.ExtractVM", ((Provider) extractVMProvider)).put("com.misatix.gushici.qgs.vm.FavoriteVM", ((Provider) favoriteVMProvider)).put("com.misatix.gushici.qgs.vm.FeedbackVM", ((Provider) feedbackVMProvider)).put("com.misatix.gushici.qgs.vm.FhlDetailVM", ((Provider) fhlDetailVMProvider)).put("com.misatix.gushici.qgs.vm.FhlListVM", ((Provider) fhlListVMProvider)).put("com.misatix.gushici.qgs.vm.FixVM", ((Provider) fixVMProvider)).put("com.misatix.gushici.qgs.vm.LearnBookDetailListVM", ((Provider) learnBookDetailListVMProvider)).put("com.misatix.gushici.qgs.vm.LearnFinishedVM", ((Provider) learnFinishedVMProvider)).put("com.misatix.gushici.qgs.vm.LearnResultVM", ((Provider) learnResultVMProvider)).put("com.misatix.gushici.qgs.vm.LearnVM", ((Provider) learnVMProvider)).put("com.misatix.gushici.qgs.vm.LibraryAuthorVM", ((Provider) libraryAuthorVMProvider)).put("com.misatix.gushici.qgs.vm.LibraryMingJuVM", ((Provider) libraryMingJuVMProvider)).put("com.misatix.gushici.qgs.vm.LibraryPoemVM", ((Provider) libraryPoemVMProvider)).put("com.misatix.gushici.qgs.vm.LibraryVM", ((Provider) libraryVMProvider)).put("com.misatix.gushici.qgs.vm.LibraryWorksVM", ((Provider) libraryWorksVMProvider)).put("com.misatix.gushici.qgs.vm.LoginVM", ((Provider) loginVMProvider)).put("com.misatix.gushici.qgs.vm.MainVM", ((Provider) mainVMProvider)).put("com.misatix.gushici.qgs.vm.MeVM", ((Provider) meVMProvider)).put("com.misatix.gushici.qgs.vm.MingJuByParamsVM", ((Provider) mingJuByParamsVMProvider)).put("com.misatix.gushici.qgs.vm.MiniModuleVM", ((Provider) miniModuleVMProvider)).put("com.misatix.gushici.qgs.vm.MomentDetailVM", ((Provider) momentDetailVMProvider)).put("com.misatix.gushici.qgs.vm.MomentNotificationVM", ((Provider) momentNotificationVMProvider)).put("com.misatix.gushici.qgs.vm.MomentVM", ((Provider) momentVMProvider)).put("com.misatix.gushici.qgs.vm.MyPlanListVM", ((Provider) myPlanListVMProvider)).put("com.misatix.gushici.qgs.vm.MyPlanVM", ((Provider) myPlanVMProvider)).put("com.misatix.gushici.qgs.vm.MyRecordVM", ((Provider) myRecordVMProvider)).put("com.misatix.gushici.qgs.vm.NotificationVM", ((Provider) notificationVMProvider)).put("com.misatix.gushici.qgs.vm.PermissionVM", ((Provider) permissionVMProvider)).put("com.misatix.gushici.qgs.vm.PhotoPreviewVM", ((Provider) photoPreviewVMProvider)).put("com.misatix.gushici.qgs.vm.PickScopeVM", ((Provider) pickScopeVMProvider)).put("com.misatix.gushici.qgs.vm.PlanPoemListVM", ((Provider) planPoemListVMProvider)).put("com.misatix.gushici.qgs.vm.PlayListVM", ((Provider) playListVMProvider)).put("com.misatix.gushici.qgs.vm.PoemByParamsVM", ((Provider) poemByParamsVMProvider)).put("com.misatix.gushici.qgs.vm.PoemCollectionListVM", ((Provider) poemCollectionListVMProvider)).put("com.misatix.gushici.qgs.vm.PoemDetailVM", ((Provider) poemDetailVMProvider)).put("com.misatix.gushici.qgs.vm.QuestionVM", ((Provider) questionVMProvider)).put("com.misatix.gushici.qgs.vm.ReadyLearnVM", ((Provider) readyLearnVMProvider)).put("com.misatix.gushici.qgs.vm.ReviewPlanListVM", ((Provider) reviewPlanListVMProvider)).put("com.misatix.gushici.qgs.vm.ScjlDetailVM", ((Provider) scjlDetailVMProvider)).put("com.misatix.gushici.qgs.vm.ScjlVM", ((Provider) scjlVMProvider)).put("com.misatix.gushici.qgs.vm.SearchVM", ((Provider) searchVMProvider)).put("com.misatix.gushici.qgs.vm.SettingsVM", ((Provider) settingsVMProvider)).put("com.misatix.gushici.qgs.vm.SilentWritingFinishedVM", ((Provider) silentWritingFinishedVMProvider)).put("com.misatix.gushici.qgs.vm.SilentWritingResultVM", ((Provider) silentWritingResultVMProvider)).put("com.misatix.gushici.qgs.vm.SilentWritingVM", ((Provider) silentWritingVMProvider)).put("com.misatix.gushici.qgs.vm.SplashVM", ((Provider) splashVMProvider)).put("com.misatix.gushici.qgs.vm.common.UserVM", ((Provider) userVMProvider)).put("com.misatix.gushici.qgs.vm.VipVM", ((Provider) vipVMProvider)).put("com.misatix.gushici.qgs.vm.WriteDetailVM", ((Provider) writeDetailVMProvider)).put("com.misatix.gushici.qgs.vm.WriteListVM", ((Provider) writeListVMProvider)).put("com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM", ((Provider) yanyuDuilianDetailVMProvider)).build();
    }

    /**
     * Sets the core repository from the root's DoubleCheck provider. Every AboutVM, across all
     * ViewModelCImpl instances, therefore gets the same CoreRepositoryImpl object.
     */
    private AboutVM injectAboutVM(AboutVM instance) {
      AboutVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Same pattern as AboutVM. The repository is looked up at injection time, so the first
     * injected ViewModel is what triggers creation of the shared CoreRepositoryImpl.
     */
    private AddLearnPlanVM injectAddLearnPlanVM(AddLearnPlanVM instance) {
      AddLearnPlanVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * AppreciationVM receives the one shared CoreRepository. Changes to that repository's state
     * are visible to every other ViewModel that holds it.
     */
    private AppreciationVM injectAppreciationVM(AppreciationVM instance) {
      AppreciationVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses BaseSearchVM's injector, not one of its own. The repository field is set through the
     * BaseSearchVM members, so AuthorByParamsVM must stay a subtype of BaseSearchVM for this call
     * to compile.
     */
    private AuthorByParamsVM injectAuthorByParamsVM(AuthorByParamsVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * AuthorVM has its own injector and receives the shared core repository like most ViewModels
     * in this component.
     */
    private AuthorVM injectAuthorVM(AuthorVM instance) {
      AuthorVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Unlike the core repository, the challenge repository is created with new on every injection.
     * Two BaseChallengeVM instances never share a ChallengeRepositoryImpl.
     */
    private BaseChallengeVM injectBaseChallengeVM(BaseChallengeVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * A new ProtectRepositoryImpl is made for each injection, so protect-repository state lives
     * only as long as this ViewModel holds it.
     */
    private BaseProtectVM injectBaseProtectVM(BaseProtectVM instance) {
      BaseProtectVM_MembersInjector.injectMProtectRepository(instance, new ProtectRepositoryImpl());
      return instance;
    }

    /**
     * Each BaseRecommendVM gets its own new ExtractRepositoryImpl. The extract repository has no
     * cached provider in the root.
     */
    private BaseRecommendVM injectBaseRecommendVM(BaseRecommendVM instance) {
      BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, new ExtractRepositoryImpl());
      return instance;
    }

    /**
     * Base search type injected directly. It shares the root's CoreRepository with every subtype
     * that reuses this injector.
     */
    private BaseSearchVM injectBaseSearchVM(BaseSearchVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * BgmVM receives the cached core repository. No other dependency is set, so fields the class
     * declares for anything else keep their constructor values.
     */
    private BgmVM injectBgmVM(BgmVM instance) {
      BgmVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * BindReplyVM is injected through BaseProtectVM's injector, so it is treated as a
     * BaseProtectVM subtype and gets its own new protect repository.
     */
    private BindReplyVM injectBindReplyVM(BindReplyVM instance) {
      BaseProtectVM_MembersInjector.injectMProtectRepository(instance, new ProtectRepositoryImpl());
      return instance;
    }

    /**
     * Same protect-repository wiring as BindReplyVM. Each BindSuccessVM instance gets a separate
     * ProtectRepositoryImpl.
     */
    private BindSuccessVM injectBindSuccessVM(BindSuccessVM instance) {
      BaseProtectVM_MembersInjector.injectMProtectRepository(instance, new ProtectRepositoryImpl());
      return instance;
    }

    /**
     * BindVM follows the BaseProtectVM pattern as well. The four protect-family ViewModels never
     * share a repository instance.
     */
    private BindVM injectBindVM(BindVM instance) {
      BaseProtectVM_MembersInjector.injectMProtectRepository(instance, new ProtectRepositoryImpl());
      return instance;
    }

    /**
     * Three dependencies are set in order: a new FakeRepositoryImpl, a new PayRepositoryImpl, and
     * the root's single IO CoroutineScope. Work launched on that scope is not tied to this
     * ViewModel's own lifetime.
     */
    private BooksVM injectBooksVM(BooksVM instance) {
      BooksVM_MembersInjector.injectMFakeRepository(instance, new FakeRepositoryImpl());
      BooksVM_MembersInjector.injectMPayRepository(instance, new PayRepositoryImpl());
      // The scope comes from a DoubleCheck provider, so BooksVM gets the same CoroutineScope
      // object as App, MainVM and every other scope consumer.
      BooksVM_MembersInjector.injectMAppIoCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * BrowseRecordVM gets only the shared core repository.
     */
    private BrowseRecordVM injectBrowseRecordVM(BrowseRecordVM instance) {
      BrowseRecordVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * ChallengeRankVM reuses BaseChallengeVM's injector and gets a fresh ChallengeRepositoryImpl
     * of its own.
     */
    private ChallengeRankVM injectChallengeRankVM(ChallengeRankVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * Another BaseChallengeVM subtype. Its repository is new and private to this instance, like
     * every challenge repository.
     */
    private ChallengeVM injectChallengeVM(ChallengeVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * ClassifyDetailVM is injected as a BaseSearchVM and shares the single CoreRepository.
     */
    private ClassifyDetailVM injectClassifyDetailVM(ClassifyDetailVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * The common repository is new for each CommonVM, while the coroutine scope is the root's
     * single instance. The two dependencies therefore have different lifetimes.
     */
    private CommonVM injectCommonVM(CommonVM instance) {
      CommonVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      CommonVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Three setters run in order: a new CommonRepositoryImpl, the shared scope, and a new
     * UserRepositoryImpl. None depends on another, so the order has no effect on the result.
     */
    private DetailEditVM injectDetailEditVM(DetailEditVM instance) {
      DetailEditVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      DetailEditVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      DetailEditVM_MembersInjector.injectMUserRepository(instance, new UserRepositoryImpl());
      return instance;
    }

    /**
     * ExtractVM is a BaseRecommendVM subtype and receives its own new extract repository.
     */
    private ExtractVM injectExtractVM(ExtractVM instance) {
      BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, new ExtractRepositoryImpl());
      return instance;
    }

    /**
     * FavoriteVM gets the shared core repository and nothing else.
     */
    private FavoriteVM injectFavoriteVM(FavoriteVM instance) {
      FavoriteVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * FeedbackVM receives only a new common repository. Unlike CommonVM it is not given the IO
     * scope.
     */
    private FeedbackVM injectFeedbackVM(FeedbackVM instance) {
      FeedbackVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      return instance;
    }

    /**
     * FhlDetailVM is injected through the BaseChallengeVM injector with a new challenge
     * repository.
     */
    private FhlDetailVM injectFhlDetailVM(FhlDetailVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * FhlListVM follows the same pattern, so the list and detail ViewModels hold separate
     * challenge repository objects.
     */
    private FhlListVM injectFhlListVM(FhlListVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * FixVM gets a new common repository from its own injector.
     */
    private FixVM injectFixVM(FixVM instance) {
      FixVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      return instance;
    }

    /**
     * LearnBookDetailListVM receives the shared core repository.
     */
    private LearnBookDetailListVM injectLearnBookDetailListVM(LearnBookDetailListVM instance) {
      LearnBookDetailListVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LearnFinishedVM is injected as a CommonVM, getting both a new common repository and the
     * shared scope through CommonVM's members.
     */
    private LearnFinishedVM injectLearnFinishedVM(LearnFinishedVM instance) {
      CommonVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      CommonVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * LearnResultVM receives the shared core repository only.
     */
    private LearnResultVM injectLearnResultVM(LearnResultVM instance) {
      LearnResultVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LearnVM shares the same CoreRepositoryImpl as every other core-repository consumer.
     */
    private LearnVM injectLearnVM(LearnVM instance) {
      LearnVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LibraryAuthorVM has its own injector and gets the shared core repository.
     */
    private LibraryAuthorVM injectLibraryAuthorVM(LibraryAuthorVM instance) {
      LibraryAuthorVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LibraryMingJuVM is injected through BaseSearchVM's members.
     */
    private LibraryMingJuVM injectLibraryMingJuVM(LibraryMingJuVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LibraryPoemVM also goes through the BaseSearchVM injector, alongside the other library
     * search screens.
     */
    private LibraryPoemVM injectLibraryPoemVM(LibraryPoemVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LibraryVM uses its own injector with the shared core repository.
     */
    private LibraryVM injectLibraryVM(LibraryVM instance) {
      LibraryVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LibraryWorksVM is another BaseSearchVM subtype sharing the core repository.
     */
    private LibraryWorksVM injectLibraryWorksVM(LibraryWorksVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * LoginVM is injected as a UserVM: a new UserRepositoryImpl plus the root's IO scope, set
     * through UserVM's members.
     */
    private LoginVM injectLoginVM(LoginVM instance) {
      UserVM_MembersInjector.injectMUserRepository(instance, new UserRepositoryImpl());
      UserVM_MembersInjector.injectMAppIoScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * MainVM gets the most dependencies. A new common repository, the shared core repository, the
     * shared scope and a new user repository are set in this order.
     */
    private MainVM injectMainVM(MainVM instance) {
      MainVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      MainVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      MainVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      // The field name used here is MUseRepository, without the r, as the injector defines it. The
      // value is still a new UserRepositoryImpl, separate from the one LoginVM or UserVM holds.
      MainVM_MembersInjector.injectMUseRepository(instance, new UserRepositoryImpl());
      return instance;
    }

    /**
     * MeVM receives only a new user repository, through the same spelling as MainVM's setter.
     */
    private MeVM injectMeVM(MeVM instance) {
      MeVM_MembersInjector.injectMUseRepository(instance, new UserRepositoryImpl());
      return instance;
    }

    /**
     * MingJuByParamsVM is a BaseSearchVM subtype sharing the core repository.
     */
    private MingJuByParamsVM injectMingJuByParamsVM(MingJuByParamsVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MiniModuleVM gets the shared core repository.
     */
    private MiniModuleVM injectMiniModuleVM(MiniModuleVM instance) {
      MiniModuleVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MomentDetailVM receives the shared core repository.
     */
    private MomentDetailVM injectMomentDetailVM(MomentDetailVM instance) {
      MomentDetailVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MomentNotificationVM also uses the shared core repository.
     */
    private MomentNotificationVM injectMomentNotificationVM(MomentNotificationVM instance) {
      MomentNotificationVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MomentVM completes the moment group, all three holding the same CoreRepositoryImpl.
     */
    private MomentVM injectMomentVM(MomentVM instance) {
      MomentVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MyPlanListVM receives the shared core repository.
     */
    private MyPlanListVM injectMyPlanListVM(MyPlanListVM instance) {
      MyPlanListVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MyPlanVM shares the same core repository as MyPlanListVM, so plan data seen by both goes
     * through one object.
     */
    private MyPlanVM injectMyPlanVM(MyPlanVM instance) {
      MyPlanVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * MyRecordVM gets the shared core repository.
     */
    private MyRecordVM injectMyRecordVM(MyRecordVM instance) {
      MyRecordVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * NotificationVM gets the shared core repository.
     */
    private NotificationVM injectNotificationVM(NotificationVM instance) {
      NotificationVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * PermissionVM receives the shared core repository only.
     */
    private PermissionVM injectPermissionVM(PermissionVM instance) {
      PermissionVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * PickScopeVM gets both the shared core repository and the shared IO scope. Both come from
     * cached root providers, so neither is created here.
     */
    private PickScopeVM injectPickScopeVM(PickScopeVM instance) {
      PickScopeVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      PickScopeVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * PlanPoemListVM receives the shared core repository.
     */
    private PlanPoemListVM injectPlanPoemListVM(PlanPoemListVM instance) {
      PlanPoemListVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * PlayListVM receives the shared core repository.
     */
    private PlayListVM injectPlayListVM(PlayListVM instance) {
      PlayListVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * PoemByParamsVM is injected through BaseSearchVM, like the other by-params screens except
     * AuthorByParamsVM's own entry above.
     */
    private PoemByParamsVM injectPoemByParamsVM(PoemByParamsVM instance) {
      BaseSearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * PoemCollectionListVM is a BaseRecommendVM subtype and gets a new extract repository.
     */
    private PoemCollectionListVM injectPoemCollectionListVM(PoemCollectionListVM instance) {
      BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, new ExtractRepositoryImpl());
      return instance;
    }

    /**
     * PoemDetailVM receives the shared core repository.
     */
    private PoemDetailVM injectPoemDetailVM(PoemDetailVM instance) {
      PoemDetailVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * QuestionVM receives the shared core repository.
     */
    private QuestionVM injectQuestionVM(QuestionVM instance) {
      QuestionVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * ReadyLearnVM receives the shared core repository.
     */
    private ReadyLearnVM injectReadyLearnVM(ReadyLearnVM instance) {
      ReadyLearnVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * ReviewPlanListVM receives the shared core repository.
     */
    private ReviewPlanListVM injectReviewPlanListVM(ReviewPlanListVM instance) {
      ReviewPlanListVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * ScjlDetailVM uses the BaseChallengeVM injector with a new challenge repository.
     */
    private ScjlDetailVM injectScjlDetailVM(ScjlDetailVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * ScjlVM is wired the same way as ScjlDetailVM but gets its own separate repository instance.
     */
    private ScjlVM injectScjlVM(ScjlVM instance) {
      BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, new ChallengeRepositoryImpl());
      return instance;
    }

    /**
     * SearchVM uses its own injector, not BaseSearchVM's, though both set the same shared core
     * repository.
     */
    private SearchVM injectSearchVM(SearchVM instance) {
      SearchVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the shared scope first, then the shared core repository. Both are cached singletons, so
     * the order changes nothing.
     */
    private SettingsVM injectSettingsVM(SettingsVM instance) {
      SettingsVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      SettingsVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * SilentWritingFinishedVM is injected as a CommonVM, the same way as LearnFinishedVM.
     */
    private SilentWritingFinishedVM injectSilentWritingFinishedVM(SilentWritingFinishedVM instance) {
      CommonVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      CommonVM_MembersInjector.injectMAppCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * SilentWritingResultVM gets the shared core repository.
     */
    private SilentWritingResultVM injectSilentWritingResultVM(SilentWritingResultVM instance) {
      SilentWritingResultVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * SilentWritingVM gets the shared core repository.
     */
    private SilentWritingVM injectSilentWritingVM(SilentWritingVM instance) {
      SilentWritingVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * SplashVM receives the shared scope and three new repositories: common, user and pay. Only
     * the scope is shared with other ViewModels.
     */
    private SplashVM injectSplashVM(SplashVM instance) {
      SplashVM_MembersInjector.injectMAppIoCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      SplashVM_MembersInjector.injectMCommonRepository(instance, new CommonRepositoryImpl());
      SplashVM_MembersInjector.injectMUserRepository(instance, new UserRepositoryImpl());
      SplashVM_MembersInjector.injectMPayRepository(instance, new PayRepositoryImpl());
      return instance;
    }

    /**
     * UserVM receives a new user repository and the shared scope. This is the same injector
     * LoginVM reuses.
     */
    private UserVM injectUserVM(UserVM instance) {
      UserVM_MembersInjector.injectMUserRepository(instance, new UserRepositoryImpl());
      UserVM_MembersInjector.injectMAppIoScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * VipVM gets new pay and user repositories plus the shared IO scope.
     */
    private VipVM injectVipVM(VipVM instance) {
      VipVM_MembersInjector.injectMPayRepository(instance, new PayRepositoryImpl());
      VipVM_MembersInjector.injectMUserRepository(instance, new UserRepositoryImpl());
      VipVM_MembersInjector.injectMAppIoCoroutineScope(instance, singletonCImpl.providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * WriteDetailVM is a BaseRecommendVM subtype with a new extract repository.
     */
    private WriteDetailVM injectWriteDetailVM(WriteDetailVM instance) {
      BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, new ExtractRepositoryImpl());
      return instance;
    }

    /**
     * WriteListVM is wired like WriteDetailVM, each getting its own extract repository.
     */
    private WriteListVM injectWriteListVM(WriteListVM instance) {
      BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, new ExtractRepositoryImpl());
      return instance;
    }

    /**
     * YanyuDuilianDetailVM, the last entry, receives the shared core repository.
     */
    private YanyuDuilianDetailVM injectYanyuDuilianDetailVM(YanyuDuilianDetailVM instance) {
      YanyuDuilianDetailVM_MembersInjector.injectMCoreRepository(instance, singletonCImpl.bindCoreRepositoryProvider.get());
      return instance;
    }

    /**
     * A single provider class serves all 72 ViewModel types by switching on an integer id. It is
     * not wrapped in DoubleCheck, so each get() builds and injects a new instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the case in get(). It is fixed at construction and must be one of the ids 0 to 71
       * assigned in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds one ViewModel type with its factory, or with new, and passes it through
        // the matching inject method. The unchecked cast to T holds only because each field's id
        // matches its declared type.
        switch (id) {
          case 0: // com.misatix.gushici.qgs.vm.AboutVM 
          return (T) viewModelCImpl.injectAboutVM(AboutVM_Factory.newInstance());

          case 1: // com.misatix.gushici.qgs.vm.AddLearnPlanVM 
          return (T) viewModelCImpl.injectAddLearnPlanVM(AddLearnPlanVM_Factory.newInstance());

          case 2: // com.misatix.gushici.qgs.vm.AppreciationVM 
          return (T) viewModelCImpl.injectAppreciationVM(AppreciationVM_Factory.newInstance());

          case 3: // com.misatix.gushici.qgs.vm.AuthorByParamsVM 
          return (T) viewModelCImpl.injectAuthorByParamsVM(AuthorByParamsVM_Factory.newInstance());

          case 4: // com.misatix.gushici.qgs.vm.AuthorVM 
          return (T) viewModelCImpl.injectAuthorVM(AuthorVM_Factory.newInstance());

          case 5: // com.misatix.gushici.qgs.vm.BaseChallengeVM 
          return (T) viewModelCImpl.injectBaseChallengeVM(BaseChallengeVM_Factory.newInstance());

          case 6: // com.misatix.gushici.qgs.vm.BaseProtectVM 
          return (T) viewModelCImpl.injectBaseProtectVM(BaseProtectVM_Factory.newInstance());

          case 7: // com.misatix.gushici.qgs.vm.BaseRecommendVM 
          return (T) viewModelCImpl.injectBaseRecommendVM(BaseRecommendVM_Factory.newInstance());

          case 8: // com.misatix.gushici.qgs.vm.BaseSearchVM 
          return (T) viewModelCImpl.injectBaseSearchVM(BaseSearchVM_Factory.newInstance());

          case 9: // com.misatix.gushici.qgs.vm.BgmVM 
          return (T) viewModelCImpl.injectBgmVM(BgmVM_Factory.newInstance());

          case 10: // com.misatix.gushici.qgs.vm.BindGuideVM 
          // BindGuideVM is constructed directly and returned without any member injection. Fields
          // it declares for dependencies would be left at their defaults.
          return (T) new BindGuideVM();

          case 11: // com.misatix.gushici.qgs.vm.BindReplyVM 
          return (T) viewModelCImpl.injectBindReplyVM(BindReplyVM_Factory.newInstance());

          case 12: // com.misatix.gushici.qgs.vm.BindSuccessVM 
          return (T) viewModelCImpl.injectBindSuccessVM(BindSuccessVM_Factory.newInstance());

          case 13: // com.misatix.gushici.qgs.vm.BindVM 
          return (T) viewModelCImpl.injectBindVM(BindVM_Factory.newInstance());

          case 14: // com.misatix.gushici.qgs.vm.BooksVM 
          return (T) viewModelCImpl.injectBooksVM(BooksVM_Factory.newInstance());

          case 15: // com.misatix.gushici.qgs.vm.BrowseRecordVM 
          return (T) viewModelCImpl.injectBrowseRecordVM(BrowseRecordVM_Factory.newInstance());

          case 16: // com.misatix.gushici.qgs.vm.ChallengeRankVM 
          return (T) viewModelCImpl.injectChallengeRankVM(ChallengeRankVM_Factory.newInstance());

          case 17: // com.misatix.gushici.qgs.vm.ChallengeVM 
          return (T) viewModelCImpl.injectChallengeVM(ChallengeVM_Factory.newInstance());

          case 18: // com.misatix.gushici.qgs.vm.ClassifyDetailVM 
          return (T) viewModelCImpl.injectClassifyDetailVM(ClassifyDetailVM_Factory.newInstance());

          case 19: // com.misatix.gushici.qgs.vm.common.CommonVM 
          return (T) viewModelCImpl.injectCommonVM(CommonVM_Factory.newInstance());

          case 20: // com.misatix.gushici.qgs.vm.DetailEditVM 
          return (T) viewModelCImpl.injectDetailEditVM(DetailEditVM_Factory.newInstance());

          case 21: // com.misatix.gushici.qgs.vm.ExtractVM 
          return (T) viewModelCImpl.injectExtractVM(ExtractVM_Factory.newInstance());

          case 22: // com.misatix.gushici.qgs.vm.FavoriteVM 
          return (T) viewModelCImpl.injectFavoriteVM(FavoriteVM_Factory.newInstance());

          case 23: // com.misatix.gushici.qgs.vm.FeedbackVM 
          return (T) viewModelCImpl.injectFeedbackVM(FeedbackVM_Factory.newInstance());

          case 24: // com.misatix.gushici.qgs.vm.FhlDetailVM 
          return (T) viewModelCImpl.injectFhlDetailVM(FhlDetailVM_Factory.newInstance());

          case 25: // com.misatix.gushici.qgs.vm.FhlListVM 
          return (T) viewModelCImpl.injectFhlListVM(FhlListVM_Factory.newInstance());

          case 26: // com.misatix.gushici.qgs.vm.FixVM 
          return (T) viewModelCImpl.injectFixVM(FixVM_Factory.newInstance());

          case 27: // com.misatix.gushici.qgs.vm.LearnBookDetailListVM 
          return (T) viewModelCImpl.injectLearnBookDetailListVM(LearnBookDetailListVM_Factory.newInstance());

          case 28: // com.misatix.gushici.qgs.vm.LearnFinishedVM 
          return (T) viewModelCImpl.injectLearnFinishedVM(LearnFinishedVM_Factory.newInstance());

          case 29: // com.misatix.gushici.qgs.vm.LearnResultVM 
          return (T) viewModelCImpl.injectLearnResultVM(LearnResultVM_Factory.newInstance());

          case 30: // com.misatix.gushici.qgs.vm.LearnVM 
          return (T) viewModelCImpl.injectLearnVM(LearnVM_Factory.newInstance());

          case 31: // com.misatix.gushici.qgs.vm.LibraryAuthorVM 
          return (T) viewModelCImpl.injectLibraryAuthorVM(LibraryAuthorVM_Factory.newInstance());

          case 32: // com.misatix.gushici.qgs.vm.LibraryMingJuVM 
          return (T) viewModelCImpl.injectLibraryMingJuVM(LibraryMingJuVM_Factory.newInstance());

          case 33: // com.misatix.gushici.qgs.vm.LibraryPoemVM 
          return (T) viewModelCImpl.injectLibraryPoemVM(LibraryPoemVM_Factory.newInstance());

          case 34: // com.misatix.gushici.qgs.vm.LibraryVM 
          return (T) viewModelCImpl.injectLibraryVM(LibraryVM_Factory.newInstance());

          case 35: // com.misatix.gushici.qgs.vm.LibraryWorksVM 
          return (T) viewModelCImpl.injectLibraryWorksVM(LibraryWorksVM_Factory.newInstance());

          case 36: // com.misatix.gushici.qgs.vm.LoginVM 
          return (T) viewModelCImpl.injectLoginVM(LoginVM_Factory.newInstance());

          case 37: // com.misatix.gushici.qgs.vm.MainVM 
          return (T) viewModelCImpl.injectMainVM(MainVM_Factory.newInstance());

          case 38: // com.misatix.gushici.qgs.vm.MeVM 
          return (T) viewModelCImpl.injectMeVM(MeVM_Factory.newInstance());

          case 39: // com.misatix.gushici.qgs.vm.MingJuByParamsVM 
          return (T) viewModelCImpl.injectMingJuByParamsVM(MingJuByParamsVM_Factory.newInstance());

          case 40: // com.misatix.gushici.qgs.vm.MiniModuleVM 
          return (T) viewModelCImpl.injectMiniModuleVM(MiniModuleVM_Factory.newInstance());

          case 41: // com.misatix.gushici.qgs.vm.MomentDetailVM 
          return (T) viewModelCImpl.injectMomentDetailVM(MomentDetailVM_Factory.newInstance());

          case 42: // com.misatix.gushici.qgs.vm.MomentNotificationVM 
          return (T) viewModelCImpl.injectMomentNotificationVM(MomentNotificationVM_Factory.newInstance());

          case 43: // com.misatix.gushici.qgs.vm.MomentVM 
          return (T) viewModelCImpl.injectMomentVM(MomentVM_Factory.newInstance());

          case 44: // com.misatix.gushici.qgs.vm.MyPlanListVM 
          return (T) viewModelCImpl.injectMyPlanListVM(MyPlanListVM_Factory.newInstance());

          case 45: // com.misatix.gushici.qgs.vm.MyPlanVM 
          return (T) viewModelCImpl.injectMyPlanVM(MyPlanVM_Factory.newInstance());

          case 46: // com.misatix.gushici.qgs.vm.MyRecordVM 
          return (T) viewModelCImpl.injectMyRecordVM(MyRecordVM_Factory.newInstance());

          case 47: // com.misatix.gushici.qgs.vm.NotificationVM 
          return (T) viewModelCImpl.injectNotificationVM(NotificationVM_Factory.newInstance());

          case 48: // com.misatix.gushici.qgs.vm.PermissionVM 
          return (T) viewModelCImpl.injectPermissionVM(PermissionVM_Factory.newInstance());

          case 49: // com.misatix.gushici.qgs.vm.PhotoPreviewVM 
          // PhotoPreviewVM, like BindGuideVM, is created with new and not injected.
          return (T) new PhotoPreviewVM();

          case 50: // com.misatix.gushici.qgs.vm.PickScopeVM 
          return (T) viewModelCImpl.injectPickScopeVM(PickScopeVM_Factory.newInstance());

          case 51: // com.misatix.gushici.qgs.vm.PlanPoemListVM 
          return (T) viewModelCImpl.injectPlanPoemListVM(PlanPoemListVM_Factory.newInstance());

          case 52: // com.misatix.gushici.qgs.vm.PlayListVM 
          return (T) viewModelCImpl.injectPlayListVM(PlayListVM_Factory.newInstance());

          case 53: // com.misatix.gushici.qgs.vm.PoemByParamsVM 
          return (T) viewModelCImpl.injectPoemByParamsVM(PoemByParamsVM_Factory.newInstance());

          case 54: // com.misatix.gushici.qgs.vm.PoemCollectionListVM 
          return (T) viewModelCImpl.injectPoemCollectionListVM(PoemCollectionListVM_Factory.newInstance());

          case 55: // com.misatix.gushici.qgs.vm.PoemDetailVM 
          return (T) viewModelCImpl.injectPoemDetailVM(PoemDetailVM_Factory.newInstance());

          case 56: // com.misatix.gushici.qgs.vm.QuestionVM 
          return (T) viewModelCImpl.injectQuestionVM(QuestionVM_Factory.newInstance());

          case 57: // com.misatix.gushici.qgs.vm.ReadyLearnVM 
          return (T) viewModelCImpl.injectReadyLearnVM(ReadyLearnVM_Factory.newInstance());

          case 58: // com.misatix.gushici.qgs.vm.ReviewPlanListVM 
          return (T) viewModelCImpl.injectReviewPlanListVM(ReviewPlanListVM_Factory.newInstance());

          case 59: // com.misatix.gushici.qgs.vm.ScjlDetailVM 
          return (T) viewModelCImpl.injectScjlDetailVM(ScjlDetailVM_Factory.newInstance());

          case 60: // com.misatix.gushici.qgs.vm.ScjlVM 
          return (T) viewModelCImpl.injectScjlVM(ScjlVM_Factory.newInstance());

          case 61: // com.misatix.gushici.qgs.vm.SearchVM 
          return (T) viewModelCImpl.injectSearchVM(SearchVM_Factory.newInstance());

          case 62: // com.misatix.gushici.qgs.vm.SettingsVM 
          return (T) viewModelCImpl.injectSettingsVM(SettingsVM_Factory.newInstance());

          case 63: // com.misatix.gushici.qgs.vm.SilentWritingFinishedVM 
          return (T) viewModelCImpl.injectSilentWritingFinishedVM(SilentWritingFinishedVM_Factory.newInstance());

          case 64: // com.misatix.gushici.qgs.vm.SilentWritingResultVM 
          return (T) viewModelCImpl.injectSilentWritingResultVM(SilentWritingResultVM_Factory.newInstance());

          case 65: // com.misatix.gushici.qgs.vm.SilentWritingVM 
          return (T) viewModelCImpl.injectSilentWritingVM(SilentWritingVM_Factory.newInstance());

          case 66: // com.misatix.gushici.qgs.vm.SplashVM 
          return (T) viewModelCImpl.injectSplashVM(SplashVM_Factory.newInstance());

          case 67: // com.misatix.gushici.qgs.vm.common.UserVM 
          return (T) viewModelCImpl.injectUserVM(UserVM_Factory.newInstance());

          case 68: // com.misatix.gushici.qgs.vm.VipVM 
          return (T) viewModelCImpl.injectVipVM(VipVM_Factory.newInstance());

          case 69: // com.misatix.gushici.qgs.vm.WriteDetailVM 
          return (T) viewModelCImpl.injectWriteDetailVM(WriteDetailVM_Factory.newInstance());

          case 70: // com.misatix.gushici.qgs.vm.WriteListVM 
          return (T) viewModelCImpl.injectWriteListVM(WriteListVM_Factory.newInstance());

          case 71: // com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM 
          return (T) viewModelCImpl.injectYanyuDuilianDetailVM(YanyuDuilianDetailVM_Factory.newInstance());

          // Any id outside 0 to 71 throws AssertionError carrying the id. This can only happen if
          // initialize() and these cases fall out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that spans an activity's configuration changes. It caches one
  // ActivityRetainedLifecycle and builds an activity component for each Activity instance.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(). It is wrapped in DoubleCheck so every lookup in this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned, because the SwitchingProvider created in
      // initialize() captures that field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider caches the first result of the wrapped provider. The lifecycle is
      // created lazily on the first call to getActivityRetainedLifecycle and reused afterwards.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new activity builder tied to this retained component, so all activities
      // built from it share the retained component's cached lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through provider id 0, and later calls return that
      // cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Per-retained-component switching provider with a single case. The DoubleCheck wrapper, not
     * this class, is what makes the result reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the library's static factory method for the retained lifecycle. No argument from
          // this component is passed in.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 exists here, so any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It keeps only the root reference and offers nothing for injection.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      // The Service argument is not stored, only the root.
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component created by Builder.build(). It owns the singleton-scoped providers that every
  // descendant reads through its singletonCImpl field.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Set by field initializer before the constructor body runs, so initialize() can pass a
     * non-null self reference to the SwitchingProviders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One CoroutineScope for the whole graph, cached by DoubleCheck. App, and ViewModels such as
     * BooksVM, MainVM and SplashVM, all receive this same object.
     */
    private Provider<CoroutineScope> providesIoCoroutineScopeProvider;

    /**
     * The interface-typed provider ViewModels read. It wraps coreRepositoryImplProvider in
     * DoubleCheck, so every consumer gets one shared CoreRepositoryImpl.
     */
    private Provider<CoreRepository> bindCoreRepositoryProvider;

    /**
     * Uncached: each direct get() on this field makes a new CoreRepositoryImpl. The component only
     * reads it through the DoubleCheck wrapper in bindCoreRepositoryProvider.
     */
    private Provider<CoreRepositoryImpl> coreRepositoryImplProvider;

    private SingletonCImpl() {

      // Wires the providers during construction. No provider creates anything yet, so objects are
      // built lazily on first get().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The scope provider is created here, but CoroutinesScopesModule is only called, with the IO
      // dispatcher, the first time get() runs.
      this.providesIoCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 0));
      // Must be assigned before the next line, because DoubleCheck.provider receives this field's
      // current value. Swapping the two lines would wrap null.
      this.coreRepositoryImplProvider = new SwitchingProvider<CoreRepositoryImpl>(singletonCImpl, 1);
      // The raw cast lets Provider<CoreRepositoryImpl> stand in for Provider<CoreRepository>. The
      // first get() builds the implementation, and later calls return that same object.
      this.bindCoreRepositoryProvider = DoubleCheck.provider((Provider) coreRepositoryImplProvider);
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2. The App gets the shared scope but nothing else from this
      // component.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set each time. No module contributes a Boolean to it here.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Builds a retained-component builder bound to this root. Each retained component then
      // caches its own lifecycle while sharing the root's singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call yields a new service builder, and service() must be set before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // Fetching the scope here creates it, if it does not exist yet, through the cached provider.
      // The App and all ViewModels therefore hold the same scope instance.
      App_MembersInjector.injectMAppCoroutineScope(instance, providesIoCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Root-level switching provider with two cases. Id 0 is wrapped in DoubleCheck directly, and
     * id 1 is wrapped indirectly through bindCoreRepositoryProvider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // kotlinx.coroutines.CoroutineScope 
          // Gets the IO dispatcher from the dispatcher module and passes it to the scope module's
          // factory. Both calls are static, so no module instance is needed.
          return (T) CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory.providesIoCoroutineScope(CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1: // com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl 
          // Builds a plain CoreRepositoryImpl with no dependencies. Sharing comes only from the
          // DoubleCheck wrapper that calls this case.
          return (T) new CoreRepositoryImpl();

          // Ids other than 0 and 1 throw AssertionError with the id, which cannot happen with the
          // two providers built in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
