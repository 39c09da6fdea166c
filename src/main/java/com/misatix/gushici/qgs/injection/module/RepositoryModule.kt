/*
 * Hilt module installed in the singleton component that maps each repository interface to its
 * concrete class through @Binds. Dagger builds the implementation from its own injectable
 * constructor and never calls a body here, so the parameter and return types alone form each
 * binding.
 */
package com.misatix.gushici.qgs.injection.module

import com.misatix.gushici.qgs.repository.ChallengeRepository
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.repository.ExtractRepository
import com.misatix.gushici.qgs.repository.FakeRepository
import com.misatix.gushici.qgs.repository.PayRepository
import com.misatix.gushici.qgs.repository.ProtectRepository
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.repository.impl.ChallengeRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.ExtractRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.FakeRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.PayRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.ProtectRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds each repository interface to its implementation. Only [CoreRepository] is a singleton;
 * the others are created anew for each injection.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryModule {

    /**
     * The scope makes every injection of CoreRepository in the app share one CoreRepositoryImpl,
     * so any state it holds is shared by all its users; dropping the annotation would give each
     * consumer its own copy.
     */
    @Singleton
    @Binds
    abstract fun bindCoreRepository(impl: CoreRepositoryImpl): CoreRepository

    /**
     * Unscoped here: a new CommonRepositoryImpl per injection unless that class carries a scope
     * annotation of its own.
     */
    @Binds
    abstract fun bindCommonRepository(impl: CommonRepositoryImpl): CommonRepository

    @Binds
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindPayRepository(impl: PayRepositoryImpl): PayRepository

    @Binds
    abstract fun bindFakeRepository(impl: FakeRepositoryImpl): FakeRepository

    @Binds
    abstract fun bindChallengeRepository(impl: ChallengeRepositoryImpl): ChallengeRepository

    @Binds
    abstract fun bindExtractRepository(impl: ExtractRepositoryImpl): ExtractRepository

    /**
     * The implementation type must have an injectable constructor, or the component fails to
     * build.
     */
    @Binds
    abstract fun bindProtectRepository(impl: ProtectRepositoryImpl): ProtectRepository
}
