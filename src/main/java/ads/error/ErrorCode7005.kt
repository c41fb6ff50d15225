package ads.error

import app.strings.StringDecoder

class ErrorCode7005 : AppError(-7005, StringDecoder.decode("", ""))
