// OkHttp's HTTP/2 ErrorCode under its minified name.
package v4

typealias b_2 = okhttp3.internal.http2.ErrorCode
