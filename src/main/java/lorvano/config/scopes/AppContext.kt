package lorvano.config.scopes

import javax.inject.Qualifier

/**
 * Annotation for injecting the application context.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppContext
