/*
 * Contract for logging sinks, with methods to print JSON, plain lines, key/value pairs and
 * throwables; the default no-arg print writes a dashed divider through print(String). The
 * companion's formatJson pretty-prints JSON in a single pass over the characters, without parsing.
 * It adds newlines and one tab per nesting level around braces, brackets and commas, and pads a
 * colon with spaces when it follows a quote.
 */
package com.lorvoza.lang.movie.utils

interface ILogStrategy {

    fun json(json: String?)

    fun print(log: String?)

    fun print() {
        print("--------------------")
    }

    fun print(key: String?, value: String?)

    fun print(throwable: Throwable?)

    companion object {

        // Null gives an empty string. For example, {"a":1,"b":[2]} becomes "{", then tab "a" : 1,,
        // then tab "b" : [, then two tabs 2, then tab ], then }, each on its own line.
        fun formatJson(json: String?): String {
            if (json == null) return ""
            val sb = StringBuilder()
            var level = 0
            val jsonLength = json.length
            var i = 0
            var lastChar: Char = 0.toChar()
            while (i < jsonLength) {
                val c = json[i]
                when (c) {
                    '{' -> {
                        sb.append(c)
                        sb.append("\n")
                        level++
                        sb.append(getSpaceOrTab(level))
                    }
                    '}' -> {
                        level--
                        sb.append("\n")
                        sb.append(getSpaceOrTab(level))
                        sb.append(c)
                    }
                    ',' -> {
                        // The comma is kept inline, with no newline, when the next colon is
                        // directly followed by a quote and the character before the comma is not a
                        // quote; in {"a":1,"b":"x"}, the comma after 1 stays on the same line.
                        val index1 = json.indexOf(":", i)
                        val index2 = json.indexOf(":\"", i)
                        if (index1 != -1 && index2 == index1 && json[i - 1] != '\"') {
                            sb.append(c)
                        } else {
                            sb.append(c)
                            sb.append("\n")
                            sb.append(getSpaceOrTab(level))
                        }
                    }
                    ':' -> {
                        // A colon right after a closing quote is taken as a key separator and
                        // padded with spaces; any other colon is copied as is.
                        if (i > 0 && json[i - 1] == '\"') {
                            sb.append(" ")
                            sb.append(c)
                            sb.append(" ")
                        } else {
                            sb.append(c)
                        }
                    }
                    '[' -> {
                        // An empty array stays on one line: '[' looks ahead for ']', and ']' looks
                        // back through lastChar for '['.
                        level++
                        if (json[i + 1] == ']') {
                            sb.append(c)
                        } else {
                            sb.append(c)
                            sb.append("\n")
                            sb.append(getSpaceOrTab(level))
                        }
                    }
                    ']' -> {
                        level--
                        if (lastChar == '[') {
                            sb.append(c)
                        } else {
                            sb.append("\n")
                            sb.append(getSpaceOrTab(level))
                            sb.append(c)
                        }
                    }
                    else -> sb.append(c)
                }
                lastChar = c
                i++
            }
            return sb.toString()
        }

        // Returns tabNum tab characters; zero or a negative count gives an empty string because
        // the range is empty.
        fun getSpaceOrTab(tabNum: Int): String {
            val sb = StringBuilder()
            for (i in 0 until tabNum) {
                sb.append('\t')
            }
            return sb.toString()
        }
    }
}
