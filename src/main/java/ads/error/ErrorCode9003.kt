package ads.error

import strings.StringDecoder

class ErrorCode9003 : AppError(-9003, StringDecoder.decode("", ""))
