// OkHttp's ResponseBody under its minified name H_2.
package okhttp3

typealias H_2 = ResponseBody
