/*
 * Keyboard model names as compile-time constants, inlined wherever they are used.
 */
package device

/** Keyboard models. */
object DeviceModels {
    const val CA_1100 = "CA-1100"
    const val CA_2100 = "CA-2100"
    const val CA_2200 = "CA-2200"
}
