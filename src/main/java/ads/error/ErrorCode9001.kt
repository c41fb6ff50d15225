package ads.error

import strings.StringDecoder

class ErrorCode9001 : AppError(-9001, StringDecoder.decode("", ""))
