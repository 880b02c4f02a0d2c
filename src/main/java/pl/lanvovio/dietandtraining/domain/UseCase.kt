package pl.lanvovio.dietandtraining.domain

/**
 * Base type for use cases. Type is the result and Params is the input.
 */
abstract class UseCase<out Type, in Params> where Type : Any? {

    abstract fun execute(params: Params): Type

    class Params
}
