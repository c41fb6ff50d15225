package ads.error

import app.strings.StringDecoder

class ErrorCode9003 : AppError(-9003, StringDecoder.decode("", ""))
