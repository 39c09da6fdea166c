/*
 * Holds fixed playlists of recorded poem lines for several poets and hands out single entries by
 * poet key and list position. Each list is built in the field initializers. randomFromStartApp
 * shuffles one shared permutation of 0..19 and rebuilds the four poet lists in that order through
 * randomAudioIndex. After that, getPoet1Audio reads by position from whichever list is current.
 * Callers that go through instance() share one object, so a shuffle done once is what their later
 * reads see; without a call to randomFromStartApp the lists keep declaration order.
 */
package com.misatix.gushici.qgs.usercase

import com.misatix.gushici.qgs.bean.PoemAudio

class InteractiveAudioManager {

    /**
     * Entries are listed with index values 0 to 19 in order, so before any shuffle position and
     * index agree. randomAudioIndex reassigns this var with a new list instead of changing the
     * existing one.
     */
    var mSushiAudioMap = listOf<PoemAudio>(
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/3802.mp3","明月几时有？把酒问青天。",0,3802),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/37.mp3","水光潋滟晴方好，山色空蒙雨亦奇。",1,37),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/461.mp3","十年生死两茫茫，不思量，自难忘。",2,461),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/912.mp3","休对故人思故国，且将新火试新茶。诗酒趁年华。",3,912),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/3826.mp3","春宵一刻值千金，花有清香月有阴。",4,3826),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/3631.mp3","乱石穿空，惊涛拍岸，卷起千堆雪。",5,3631),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/26606.mp3","歌管楼台声细细，秋千院落夜沉沉。",6,26606),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/64.mp3","竹外桃花三两枝，春江水暖鸭先知。",7,64),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/2646.mp3","欲把西湖比西子，淡妆浓抹总相宜。",8,2646),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/3783.mp3","人有悲欢离合，月有阴晴圆缺，此事古难全。",9,3783),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/18.mp3","谁道人生无再少？门前流水尚能西！",10,18),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/4637.mp3","横看成岭侧成峰，远近高低各不同。",11,4637),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/2263.mp3","大江东去，浪淘尽，千古风流人物。",12,2263),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/21239.mp3","回首向来萧瑟处，归去，也无风雨也无晴。",13,21239),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/36.mp3","不识庐山真面目，只缘身在此山中。",14,36),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/21340.mp3","枝上柳绵吹又少，天涯何处无芳草。",15,21340),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/1097.mp3","但愿人长久，千里共婵娟。",16,1097),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/21017.mp3","我欲乘风归去，又恐琼楼玉宇，高处不胜寒。",17,21017),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/3537.mp3","松间沙路净无泥，萧萧暮雨子规啼。",18,3537),
        PoemAudio(POEM_SU_SHI, "asset:///苏轼/25856.mp3","人生到处知何似，应似飞鸿踏雪泥。",19,25856),
    )
    /**
     * Like the other poet lists, it has twenty entries whose index values cover 0 to 19 once each.
     * randomAudioIndex relies on that to keep every entry when reordering.
     */
    var mLiqingzhaoAudioMap = listOf<PoemAudio>(
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/3539.mp3","昨夜雨疏风骤，浓睡不消残酒。",0,3539),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/5340.mp3","云中谁寄锦书来？雁字回时，月满西楼。",1,5340),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/26744.mp3","和羞走，倚门回首，却把青梅嗅。",2,26744),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/2012.mp3","红藕香残玉簟秋。轻解罗裳，独上兰舟。",3,2012),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/24.mp3","花自飘零水自流。一种相思，两处闲愁。",4,24),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/22663.mp3","知否，知否？应是绿肥红瘦。",5,22663),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/2056.mp3","生当作人杰，死亦为鬼雄。",6,2056),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/5296.mp3","佳节又重阳，玉枕纱厨，半夜凉初透。",7,5296),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/2177.mp3","此情无计可消除，才下眉头，却上心头。",8,2177),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/3359.mp3","莫道不销魂，帘卷西风，人比黄花瘦。",9,3359),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/22741.mp3","病起萧萧两鬓华，卧看残月上窗纱。",10,22741),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/6666.mp3","梧桐更兼细雨，到黄昏、点点滴滴。",11,6666),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/3596.mp3","枕上诗书闲处好，门前风景雨来佳。",12,3596),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/5954.mp3","天接云涛连晓雾，星河欲转千帆舞。",13,5954),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/1238.mp3","物是人非事事休，欲语泪先流。",14,1238),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/2658.mp3","我报路长嗟日暮，学诗谩有惊人句。",15,22658),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/1258.mp3","三杯两盏淡酒，怎敌他、晚来风急！",16,1258),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/22759.mp3","何须浅碧深红色，自是花中第一流。",17,22759),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/1253.mp3","只恐双溪舴艋舟，载不动许多愁。",18,1253),
        PoemAudio(POEM_LI_QING_ZHAO, "asset:///李清照/22659.mp3","九万里风鹏正举。风休住，蓬舟吹取三山去！",19,22659),
    )
    var mXuetaoAudioMap = listOf<PoemAudio>(
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/87212.mp3","花开不同赏，花落不同悲。",0,87212),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/3857.mp3","水国蒹葭夜有霜，月寒山色共苍苍。",1,3857),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/88927.mp3","风花日将老，佳期犹渺渺。",2,88927),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/88929.mp3","那堪花满枝，翻作两相思。",3,88929),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/88930.mp3","玉箸垂朝镜，春风知不知。",4,88930),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41013.mp3","前溪独立后溪行，鹭识朱衣自不惊。",5,41013),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41014.mp3","借问人间愁寂意，伯牙弦绝已无声。",6,41014),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/87214.mp3","二月杨花轻复微，春风摇荡惹人衣。",7,87214),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/87215.mp3","他家本是无情物，一任南飞又北飞。",8,87215),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41009.mp3","去春零落暮春时，泪湿红笺怨别离。",9,41009),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41012.mp3","只欲栏边安枕席，夜深闲共说相思。",10,41012),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/88926.mp3","春愁正断绝，春鸟复哀吟。",11,88926),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/766.mp3","谁言千里自今夕，离梦杳如关塞长。",12,766),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41015.mp3","平临云鸟八窗秋，壮压西川四十州。",13,41015),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/88925.mp3","揽草结同心，将以遗知音。",14,88925),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/87213.mp3","欲问相思处，花开花落时。",15,87213),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41011.mp3","传情每向馨香得，不语还应彼此知。",16,41011),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/88928.mp3","不结同心人，空结同心草。",17,88928),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41016.mp3","诸将莫贪羌族马，最高层处见边头。",18,41016),
        PoemAudio(POEM_XUE_TAO, "asset:///薛涛/41010.mp3","常恐便同巫峡散，因何重有武陵期？",19,41010),
    )
    var mLibaiAudioMap = listOf<PoemAudio>(
        PoemAudio(POEM_LI_BAI, "asset:///李白/4642.mp3","人生得意须尽欢，莫使金樽空对月。",0,4642),
        PoemAudio(POEM_LI_BAI, "asset:///李白/42.mp3","飞流直下三千尺，疑是银河落九天。",1,42),
        PoemAudio(POEM_LI_BAI, "asset:///李白/2380.mp3","云想衣裳花想容，春风拂槛露华浓。",2,2380),
        PoemAudio(POEM_LI_BAI, "asset:///李白/3233.mp3","凤凰台上凤凰游，凤去台空江自流。",3,3233),
        PoemAudio(POEM_LI_BAI, "asset:///李白/3342.mp3","长风破浪会有时，直挂云帆济沧海。",4,3342),
        PoemAudio(POEM_LI_BAI, "asset:///李白/4607.mp3","天生我材必有用，千金散尽还复来。",5,4607),
        PoemAudio(POEM_LI_BAI, "asset:///李白/615.mp3","故人西辞黄鹤楼，烟花三月下扬州。",6,615),
        PoemAudio(POEM_LI_BAI, "asset:///李白/1103.mp3","举杯邀明月，对影成三人。",7,1103),
        PoemAudio(POEM_LI_BAI, "asset:///李白/57.mp3","山随平野尽，江入大荒流。",8,57),
        PoemAudio(POEM_LI_BAI, "asset:///李白/125.mp3","三山半落青天外，二水中分白鹭洲。",9,125),
        PoemAudio(POEM_LI_BAI, "asset:///李白/11868.mp3","君不见，高堂明镜悲白发，朝如青丝暮成雪。",10,11868),
        PoemAudio(POEM_LI_BAI, "asset:///李白/13202.mp3","杨花落尽子规啼，闻道龙标过五溪。",11,13202),
        PoemAudio(POEM_LI_BAI, "asset:///李白/3227.mp3","朝辞白帝彩云间，千里江陵一日还。",12,3227),
        PoemAudio(POEM_LI_BAI, "asset:///李白/1894.mp3","众鸟高飞尽，孤云独去闲。",13,1894),
        PoemAudio(POEM_LI_BAI, "asset:///李白/46.mp3","桃花潭水深千尺，不及汪伦送我情。",14,46),
        PoemAudio(POEM_LI_BAI, "asset:///李白/614.mp3","孤帆远影碧空尽，唯见长江天际流。",15,614),
        PoemAudio(POEM_LI_BAI, "asset:///李白/58.mp3","仍怜故乡水，万里送行舟。",16,58),
        PoemAudio(POEM_LI_BAI, "asset:///李白/96.mp3","两岸猿声啼不住，轻舟已过万重山。",17,96),
        PoemAudio(POEM_LI_BAI, "asset:///李白/11867.mp3","君不见，黄河之水天上来，奔流到海不复回。",18,11867),
        PoemAudio(POEM_LI_BAI, "asset:///李白/4345.mp3","危楼高百尺，手可摘星辰。",19,4345),
    )

    /**
     * Holds eight entries with index values 0 to 7; randomFromStartApp leaves this list in
     * declaration order.
     */
    var mWangweiAudioMap = listOf<PoemAudio>(
        PoemAudio(POEM_LI_BAI, "asset:///王维/1.mp3","读书之要在于循序而渐进，熟读而精思，学诗亦是如此。",0,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/2.mp3","子曰:学而时习之,不亦说乎？每日跟随老师步伐学习诗词，为师就不信你还学不会。",1,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/3.mp3","不积跬步，无以至千里。学习需要持之以恒，不断积累。",2,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/4.mp3","少年辛苦终身事，莫向光阴惰寸功。记得每日按时学习诗词。",3,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/5.mp3","粗缯大布裹生涯，腹有诗书气自华。学诗能提升一个人的精气神，博闻强识。",4,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/6.mp3","少年易学老难成，一寸光阴不可轻。",5,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/7.mp3","业精于勤，荒于嬉，行成于思，毁于随。",6,-1),
        PoemAudio(POEM_LI_BAI, "asset:///王维/8.mp3","试玉要烧三日满，辨材须待七年期。",7,-1),
    )

    /**
     * Shared permutation source for every poet list. It must contain each index exactly once,
     * because randomAudioIndex keeps only entries whose index appears here and repeats an entry
     * for every repeated value. Its twenty values match the twenty entries of each poet list.
     */
    private val randomIndex = mutableListOf(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19)

    companion object{
        // Stays null until the first instance() call, then keeps that one manager in the companion
        // object.
        private var instance : InteractiveAudioManager? =null

        // @Synchronized locks on the companion object, so two threads calling at once cannot both
        // see null and build two managers; later calls just return the stored object.
        @Synchronized
        fun instance(): InteractiveAudioManager {
            if(instance==null){
                instance= InteractiveAudioManager()
            }
            return instance!!
        }
        // These keys select the list in both getPoet1Audio and randomAudioIndex, and any other
        // string falls back to the Li Bai list in both.
        const val POEM_LI_BAI = "libai"

        const val POEM_SU_SHI = "sushi"

        const val POEM_LI_QING_ZHAO = "liqingzhao"

        const val POEM_XUE_TAO = "xuetao"

    }

    /**
     * index is a position in the current list, not the entry's index value. For example, if a
     * shuffle put the index-3 entry first, getPoet1Audio(0, POEM_SU_SHI) returns that index-3
     * entry. Positions outside 0..19 make List.get throw IndexOutOfBoundsException.
     */
    fun getPoet1Audio(index: Int,poemName: String): PoemAudio{
        return when(poemName){
            POEM_LI_BAI -> mLibaiAudioMap.get(index)
            POEM_SU_SHI -> mSushiAudioMap.get(index)
            POEM_LI_QING_ZHAO -> mLiqingzhaoAudioMap.get(index)
            POEM_XUE_TAO -> mXuetaoAudioMap.get(index)
            else -> mLibaiAudioMap.get(index)
        }
    }

    /**
     * 启动App时，随机打乱各诗人音频的顺序
     */
    fun randomFromStartApp(){
        // One permutation is shuffled and reused for all four poets, so the poets stay aligned. If
        // the shuffled list starts 5, 0, ..., every poet list starts with its index-5 entry, then
        // its index-0 entry. Calling again reshuffles the previous permutation, which is still a
        // full permutation of 0..19.
        randomIndex.shuffle()
        randomAudioIndex(POEM_SU_SHI,randomIndex)
        randomAudioIndex(POEM_LI_QING_ZHAO,randomIndex)
        randomAudioIndex(POEM_XUE_TAO,randomIndex)
        randomAudioIndex(POEM_LI_BAI,randomIndex)
    }

    /**
     * 按给定的下标顺序重新排列该诗人的音频列表
     */
    fun randomAudioIndex(poemName: String, index: List<Int>){
        // Each branch builds a new list by walking the requested order and, for each value,
        // scanning the current list for entries with that index, which costs 20 × 20 comparisons
        // per poet here. Matching is by index value, not position, so the result does not depend
        // on how the list was ordered before. A value with no matching entry is skipped, and a
        // value listed twice adds its entry twice.
        when(poemName){
            POEM_LI_BAI -> {
                val list = ArrayList<PoemAudio>()
                for(i in index){
                    for(audio in mLibaiAudioMap){
                        if(i == audio.index){
                            list.add(audio)
                        }
                    }
                }
                // The finished list replaces the field in one assignment, so a reader that already
                // holds the old list keeps the old order.
                mLibaiAudioMap = list
            }
            POEM_SU_SHI -> {
                val list = ArrayList<PoemAudio>()
                for(i in index){
                    for(audio in mSushiAudioMap){
                        if(i == audio.index){
                            list.add(audio)
                        }
                    }
                }
                mSushiAudioMap = list
            }
            POEM_LI_QING_ZHAO -> {
                val list = ArrayList<PoemAudio>()
                for(i in index){
                    for(audio in mLiqingzhaoAudioMap){
                        if(i == audio.index){
                            list.add(audio)
                        }
                    }
                }
                mLiqingzhaoAudioMap = list
            }
            POEM_XUE_TAO -> {
                val list = ArrayList<PoemAudio>()
                for(i in index){
                    for(audio in mXuetaoAudioMap){
                        if(i == audio.index){
                            list.add(audio)
                        }
                    }
                }
                mXuetaoAudioMap = list
            }
            else ->{
                // An unknown poet key reorders the Li Bai list, matching the fallback in
                // getPoet1Audio.
                val list = ArrayList<PoemAudio>()
                for(i in index){
                    for(audio in mLibaiAudioMap){
                        if(i == audio.index){
                            list.add(audio)
                        }
                    }
                }
                mLibaiAudioMap = list
            }

        }

    }
}
