package ads.error

import strings.StringDecoder

class ErrorCode8001 : AppError(-8001, StringDecoder.decode("", ""))
