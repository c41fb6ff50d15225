package ads.error

import strings.StringDecoder

class ErrorCode7001 : AppError(-7001, StringDecoder.decode("", ""))
