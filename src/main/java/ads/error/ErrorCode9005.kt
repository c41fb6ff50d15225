package ads.error

import strings.StringDecoder

class ErrorCode9005 : AppError(-9005, StringDecoder.decode("", ""))
