package ads.error

import app.strings.StringDecoder

class ErrorCode8002 : AppError(-8002, StringDecoder.decode("", ""))
