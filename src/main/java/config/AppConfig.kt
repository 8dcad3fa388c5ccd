package config

typealias AppConfig = H4.a_2
