package ads.error

import app.strings.StringDecoder

class ErrorCode7006 : AppError(-7006, StringDecoder.decode("", ""))
