package ads.error

import app.strings.StringDecoder

class ErrorCode8001 : AppError(-8001, StringDecoder.decode("", ""))
