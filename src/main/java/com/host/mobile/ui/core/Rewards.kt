package com.host.mobile.ui.core

import ads.util.AdSdkInfo

/** The A/B bucket (0-9) this install falls in, from its install id; the common request block sends it as ab. */
fun getStatusCode(): String = AdSdkInfo.getDeviceId().hashCode().mod(10).toString()

/** The bucket the task dialogs choose their ad style by: the install's A/B bucket. */
fun getTaskStatus(): String = getStatusCode()
