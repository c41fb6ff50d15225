package ads.error

import app.strings.StringDecoder

class ErrorCode9006 : AppError(-9006, StringDecoder.decode("", ""))
