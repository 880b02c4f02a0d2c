/*
 * Gives screen subclasses a shared abstract Serializable base type.
 */
package pl.lanvovio.dietandtraining.ui.main

import java.io.Serializable

abstract class BaseScreen : Serializable
