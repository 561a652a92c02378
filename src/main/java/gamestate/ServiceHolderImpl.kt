/*
 * An abstract base whose only declared case is the Initial singleton.
 */
package gamestate

abstract class ServiceHolderImpl {
    object Initial : ServiceHolderImpl()
}
