/*
 * Names two view types, Button and Card.
 */
package com.galrebex.codev.navigator

enum class CoDevViewType {
    Button, Card
}
