/*
 * Empty interface with no members, so implementing it only adds a common type.
 */
package com.lorvoza.lang.movie.bean;

public interface BaseModel {
}
