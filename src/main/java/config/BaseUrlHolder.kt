package config

typealias BaseUrlHolder = H4.a_2
