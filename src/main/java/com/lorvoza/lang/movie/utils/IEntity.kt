package com.lorvoza.lang.movie.utils

import java.io.Serializable

// 定义IEntity接口，继承自Serializable
interface IEntity: Serializable
