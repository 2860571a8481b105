/*
 * Carries a text message that says why the startup poster was not delivered.
 */
package com.garlatia.hxitc.garlatia.ui.welcome

data class PosterError(val error: String)
