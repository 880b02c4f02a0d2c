package pl.lanvovio.dietandtraining.net

/**
 * The front routes as a single shared instance.
 */
object WebRoutes : RoutePaths()
