package pl.lanvovio.dietandtraining.domain

/**
 * Base type for use cases. Type is the result and Params is the input; subclasses declare their
 * own execute.
 */
abstract class UseCase<out Type, in Params> where Type : Any? {

    class Params
}
