package ads.error

import strings.StringDecoder

class ErrorCode9004 : AppError(-9004, StringDecoder.decode("", ""))
