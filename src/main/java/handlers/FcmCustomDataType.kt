package handlers

import com.google.gson.reflect.TypeToken
import com.lorvoza.lang.movie.base.FcmCustomData

/** Gson's type of a push message's custom data. */
class FcmCustomDataType : TypeToken<FcmCustomData>()
