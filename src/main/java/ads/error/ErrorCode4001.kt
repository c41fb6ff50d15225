package ads.error

import app.strings.StringDecoder

class ErrorCode4001 : AppError(-4001, StringDecoder.decode("", ""))
