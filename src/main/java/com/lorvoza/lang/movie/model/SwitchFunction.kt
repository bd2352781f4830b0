package com.lorvoza.lang.movie.model
