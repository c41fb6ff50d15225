package ads.error

import app.strings.StringDecoder

class ErrorCode9004 : AppError(-9004, StringDecoder.decode("", ""))
