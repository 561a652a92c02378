package app.welfare

/**
 * Welfare task state that ends in a route the user cannot take yet; [message] says why.
 */
class RouteAction(val message: String)
