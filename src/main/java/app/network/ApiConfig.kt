package app.network

typealias ApiConfig = H4.a_2
