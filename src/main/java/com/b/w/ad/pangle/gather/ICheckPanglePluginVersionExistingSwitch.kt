package com.b.w.ad.pangle.gather

/**
 * The app's switch for the Pangle plugin version check, handed to GatherEntry at start.
 */
interface ICheckPanglePluginVersionExistingSwitch
