package ads.error

import app.strings.StringDecoder

class ErrorCode9001 : AppError(-9001, StringDecoder.decode("", ""))
