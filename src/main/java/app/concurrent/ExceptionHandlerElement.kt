package app.concurrent

import ed.x0_2
import ed.z_2

/**
 * Sealed, so every subclass must be declared in this module and package.
 */
internal sealed class ExceptionHandlerElement : x0_2(), z_2
