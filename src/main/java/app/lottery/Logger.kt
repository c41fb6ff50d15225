package app.lottery

import logging.Logger as AdLogging
import app.strings.StringDecoder

fun write(content: String) {
    AdLogging.tag(StringDecoder.decode("", "")).log(content)
}
