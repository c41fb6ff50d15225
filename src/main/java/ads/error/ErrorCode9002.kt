package ads.error

import strings.StringDecoder

class ErrorCode9002 : AppError(-9002, StringDecoder.decode("", ""))
