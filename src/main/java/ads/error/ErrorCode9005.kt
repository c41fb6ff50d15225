package ads.error

import app.strings.StringDecoder

class ErrorCode9005 : AppError(-9005, StringDecoder.decode("", ""))
