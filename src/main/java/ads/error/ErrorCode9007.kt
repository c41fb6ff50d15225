package ads.error

import app.strings.StringDecoder

class ErrorCode9007 : AppError(-9007, StringDecoder.decode("", ""))
