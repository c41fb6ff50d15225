package app.adslot

import app.strings.StringDecoder

sealed class ApiEndpoint(val host: String, val subjectId : Int) {
    companion object {
        val endpoints by lazy { listOf(
            EndpointId1, EndpointId2, EndpointId4, EndpointId5, EndpointId6,
            EndpointId11, EndpointId13, EndpointId14, EndpointId15, EndpointId16,
            EndpointId17, EndpointId18, EndpointId19, PrivacyEndpoint20, EndpointId21,
            EndpointId22, EndpointId23
        ) }
        fun hostForSubject(subjectId: Int): String = endpoints.find {
            it.subjectId == subjectId
        }?.host.orEmpty()
    }

    object EndpointId22 : ApiEndpoint(
        StringDecoder.decode("", ""), 22
    )
    object EndpointId17 : ApiEndpoint(
        StringDecoder.decode("", ""), 17
    )
    object EndpointId4 : ApiEndpoint(
        StringDecoder.decode("", ""), 4
    )
    object EndpointId21 : ApiEndpoint(
        StringDecoder.decode("", ""), 21
    )
    object EndpointId14 : ApiEndpoint(
        StringDecoder.decode("", ""), 14
    )
    object EndpointId11 : ApiEndpoint(
        StringDecoder.decode("", ""), 11
    )
    object EndpointId23 : ApiEndpoint(
        StringDecoder.decode("", ""), 23
    )
    object EndpointId19 : ApiEndpoint(
        StringDecoder.decode("", ""), 19
    )
    object EndpointId2 : ApiEndpoint(
        StringDecoder.decode("", ""), 2
    )
    object EndpointId1 : ApiEndpoint(
        StringDecoder.decode("", ""), 1
    )
    object EndpointId13 : ApiEndpoint(
        StringDecoder.decode("", ""), 13
    )
    object EndpointId18 : ApiEndpoint(
        StringDecoder.decode("", ""), 18
    )
    object EndpointId16 : ApiEndpoint(
        StringDecoder.decode("", ""), 16
    )
    object EndpointId15 : ApiEndpoint(
        StringDecoder.decode("", ""), 15
    )
    object EndpointId5 : ApiEndpoint(
        StringDecoder.decode("", ""), 5
    )
    object EndpointId6 : ApiEndpoint(
        StringDecoder.decode("", ""), 6
    )
    object PrivacyEndpoint20 : ApiEndpoint(
        StringDecoder.decode("", ""), 20
    )
}
