/*
 * Supplies the wall-clock time in milliseconds as a function value.
 */
package app.lifecycle

internal object CurrentTimeMillisFunction : () -> Long {
  override fun invoke(): Long = System.currentTimeMillis()
}
