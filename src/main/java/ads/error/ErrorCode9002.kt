package ads.error

import app.strings.StringDecoder

class ErrorCode9002 : AppError(-9002, StringDecoder.decode("", ""))
