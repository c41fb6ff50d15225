package ads.error

import app.strings.StringDecoder

class ErrorCode7002 : AppError(-7002, StringDecoder.decode("", ""))
