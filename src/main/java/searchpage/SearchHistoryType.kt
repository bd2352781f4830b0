package searchpage

import com.google.gson.reflect.TypeToken
import java.util.Stack

/** Gson's type of the stored search history, newest last. */
class SearchHistoryType : TypeToken<Stack<String>>()
