/*
 * Stand-in for the Meggy Jr runtime library -- NOT the real one.
 *
 * It lets programs compiled from MJ run on simavr (atmega328p, 16 MHz):
 * the 8x8 slate lives in memory and everything the device would show or
 * play is printed as text lines on UART0. Only the entry points that
 * compiled MJ programs call are defined, under their C++-mangled names.
 * Held buttons are fixed at build time: -DBUTTONS=mask
 * (B 1, A 2, Up 4, Down 8, Left 16, Right 32).
 */
#include <avr/io.h>
#include <stdint.h>

#ifndef BUTTONS
#define BUTTONS 0
#endif

volatile uint8_t Button_B, Button_A, Button_Up, Button_Down, Button_Left,
    Button_Right;

static uint8_t slate[8][8]; /* slate[x][y] */

static void putch(char c)
{
    while (!(UCSR0A & _BV(UDRE0)))
        ;
    UDR0 = c;
}

static void puts_(const char *s)
{
    while (*s)
        putch(*s++);
}

static void putdec(uint16_t n)
{
    char buf[6];
    uint8_t i = 0;
    do {
        buf[i++] = '0' + n % 10;
        n /= 10;
    } while (n);
    while (i)
        putch(buf[--i]);
}

void MeggyJrSimpleSetup(void) __asm__("_Z18MeggyJrSimpleSetupv");
void MeggyJrSimpleSetup(void)
{
    uint8_t x, y;
    for (x = 0; x < 8; x++)
        for (y = 0; y < 8; y++)
            slate[x][y] = 0;
    UCSR0A = _BV(U2X0);                 /* 2 Mbaud at 16 MHz */
    UBRR0 = 0;
    UCSR0B = _BV(TXEN0);
    UCSR0C = _BV(UCSZ01) | _BV(UCSZ00); /* 8N1 */
}

void DrawPx(uint8_t x, uint8_t y, uint8_t c) __asm__("_Z6DrawPxhhh");
void DrawPx(uint8_t x, uint8_t y, uint8_t c)
{
    if (x < 8 && y < 8)
        slate[x][y] = c & 7;
}

uint8_t ReadPx(uint8_t x, uint8_t y) __asm__("_Z6ReadPxhh");
uint8_t ReadPx(uint8_t x, uint8_t y)
{
    return (x < 8 && y < 8) ? slate[x][y] : 0;
}

void DisplaySlate(void) __asm__("_Z12DisplaySlatev");
void DisplaySlate(void)
{
    static const char colours[8] = {'.', 'R', 'O', 'Y', 'G', 'B', 'V', 'W'};
    int8_t y;
    uint8_t x;
    puts_("slate\n");
    for (y = 7; y >= 0; y--) {
        for (x = 0; x < 8; x++)
            putch(colours[slate[x][y]]);
        putch('\n');
    }
}

void CheckButtonsDown(void) __asm__("_Z16CheckButtonsDownv");
void CheckButtonsDown(void)
{
    Button_B = (BUTTONS & 1) != 0;
    Button_A = (BUTTONS & 2) != 0;
    Button_Up = (BUTTONS & 4) != 0;
    Button_Down = (BUTTONS & 8) != 0;
    Button_Left = (BUTTONS & 16) != 0;
    Button_Right = (BUTTONS & 32) != 0;
}

void SetAuxLEDs(uint8_t n) __asm__("_Z10SetAuxLEDsh");
void SetAuxLEDs(uint8_t n)
{
    puts_("aux ");
    putdec(n);
    putch('\n');
}

void Tone_Start(uint16_t tone, uint16_t ms) __asm__("_Z10Tone_Startjj");
void Tone_Start(uint16_t tone, uint16_t ms)
{
    puts_("tone ");
    putdec(tone);
    putch(' ');
    putdec(ms);
    putch('\n');
}

void delay_ms(uint16_t ms) __asm__("_Z8delay_msj");
void delay_ms(uint16_t ms)
{
    puts_("delay ");
    putdec(ms);
    putch('\n');
}
