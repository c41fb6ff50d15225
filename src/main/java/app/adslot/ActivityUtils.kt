package app.adslot

import android.app.Activity
import android.content.Context

/**
 * Addresses of the app's policy and contact pages. The tree holds only the policy host of each subject
 * (ApiEndpoint); the app's subject is 20 (PrivacyEndpoint20, the one AdSlotDemo builds its privacy link for).
 * Which path each page has is not in the tree, so every page is the subject's host address.
 */
object ActivityUtils {
    /**
     * A getter, so each call looks the host up again; all six pages return this address and ignore
     * their argument.
     */
    private val host get() = ApiEndpoint.hostForSubject(ApiEndpoint.PrivacyEndpoint20.subjectId)

    fun getPolicyUrl(context: Context) = host
    fun getTermsUrl(context: Context) = host
    fun getLicenseUrl(context: Context) = host
    fun getContactUrl(context: Context) = host
    fun getAdSlot(activity: Activity) = host
    fun getAdSlotAlt(activity: Activity) = host
}
