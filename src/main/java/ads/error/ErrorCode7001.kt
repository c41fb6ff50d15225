package ads.error

import app.strings.StringDecoder

class ErrorCode7001 : AppError(-7001, StringDecoder.decode("", ""))
