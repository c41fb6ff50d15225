package stream

import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.Flow

/** The app server's answers to one request. */
typealias ResponseFlow = Flow<Response.CommonResponse>
