package ads.error

import strings.StringDecoder

class ErrorCode9007 : AppError(-9007, StringDecoder.decode("", ""))
