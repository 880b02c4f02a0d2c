/*
 * Thrown when a Fit read finds no last signed-in Google account.
 */
package feature.fit

class FitAccountNotSignedInException : Exception()
