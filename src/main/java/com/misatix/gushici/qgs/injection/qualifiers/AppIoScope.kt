package com.misatix.gushici.qgs.injection.qualifiers

import javax.inject.Qualifier

/**
 * The application-wide [kotlinx.coroutines.CoroutineScope] running on the IO dispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppIoScope
