package ads.error

import app.strings.StringDecoder

class ErrorCode7003 : AppError(-7003, StringDecoder.decode("", ""))
